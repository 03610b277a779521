// Stand-in for ZEGO Express: result of starting a mixer task.
package im.zego.zegoexpress.callback;

public interface IZegoMixerStartCallback {
    void onMixerStartResult(int errorCode, org.json.JSONObject extendedData);
}
