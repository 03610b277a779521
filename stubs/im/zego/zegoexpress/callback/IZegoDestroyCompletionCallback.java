// Stand-in for ZEGO Express: called once destroyEngine is done.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
