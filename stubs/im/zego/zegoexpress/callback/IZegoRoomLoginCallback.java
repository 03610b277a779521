// Stand-in for ZEGO Express: result of loginRoom.
package im.zego.zegoexpress.callback;

public interface IZegoRoomLoginCallback {
    void onRoomLoginResult(int errorCode, org.json.JSONObject extendedData);
}
