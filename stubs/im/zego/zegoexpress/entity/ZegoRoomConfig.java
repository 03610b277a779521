// Stand-in for ZEGO Express: room login options (none are kept).
package im.zego.zegoexpress.entity;

/**
 * Holds no options here, unlike ZEGO Express, whose room config carries a token.
 */
public class ZegoRoomConfig {
}
