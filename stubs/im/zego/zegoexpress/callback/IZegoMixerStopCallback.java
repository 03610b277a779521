// Stand-in for ZEGO Express: result of stopping a mixer task.
package im.zego.zegoexpress.callback;

public interface IZegoMixerStopCallback {
    void onMixerStopResult(int errorCode);
}
