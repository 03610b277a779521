// Stand-in for ZEGO Express: a stream-mixing task (mixing is not done here).
package im.zego.zegoexpress.entity;

/**
 * Empty here; ZEGO Express's task has an ID, inputs and outputs.
 */
public class ZegoMixerTask {
}
