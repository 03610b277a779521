// Stand-in for ZEGO Express: an audio/video engine with no device behind it. It keeps the video
// mute state and a small in-JVM room registry, so engines logged in to the same room see each
// other's users and published streams (onRoomUserUpdate / onRoomStreamUpdate), and playing a
// stream reports PLAYING. No media is captured, sent or drawn. Events come on the main looper.
// createEngine/destroyEngine manage the app's single engine. The server side: the app's own server
// hears who enters and leaves each room (RoomEventListener) and may kick a user out (kickOutUser), as
// ZEGO's server callbacks and server API let it.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZegoExpressEngine {

    private static final Object LOCK = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** roomID -> engines in it, in join order. */
    private static final Map<String, List<ZegoExpressEngine>> ROOMS = new HashMap<>();
    private static ZegoExpressEngine instance;

    private volatile IZegoEventHandler handler;
    private String roomID;
    private ZegoUser user;
    private String streamID;
    private String streamExtraInfo = "";
    private boolean videoMuted;
    private final Map<String, ZegoCanvas> playing = new LinkedHashMap<>();

    /** What ZEGO's server tells the app's own server about its rooms. */
    public interface RoomEventListener {
        void onRoomUserUpdate(String roomID, String userID, boolean joined);
    }

    private static volatile RoomEventListener roomEventListener;

    public static void setRoomEventListener(RoomEventListener listener) {
        roomEventListener = listener;
    }

    /**
     * The server API's kick-out: the user leaves the room and gets KICK_OUT with
     * {"custom_kickout_message": customReason}; the others see its stream go with reason "user_kicked_out".
     */
    public static void kickOutUser(String roomID, String userID, String customReason) {
        ZegoExpressEngine target = null;
        synchronized (LOCK) {
            List<ZegoExpressEngine> members = ROOMS.get(roomID);
            if (members != null) for (ZegoExpressEngine e : members) if (userID.equals(e.user.getUserID())) target = e;
        }
        if (target != null) target.leave(customReason);
    }

    private ZegoExpressEngine(IZegoEventHandler handler) {
        this.handler = handler;
    }

    /** The app's engine; a second call returns the same engine until destroyEngine. */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        synchronized (LOCK) {
            if (instance == null) instance = new ZegoExpressEngine(handler);
            else if (handler != null) instance.handler = handler;
            return instance;
        }
    }

    public static ZegoExpressEngine getEngine() {
        synchronized (LOCK) {
            return instance;
        }
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine e;
        synchronized (LOCK) {
            e = instance;
            instance = null;
        }
        if (e != null) e.leave(null);
        MAIN.post(() -> { if (callback != null) callback.onDestroyCompletion(); });
    }

    public void setEventHandler(IZegoEventHandler handler) {
        this.handler = handler;
    }

    // ---- room ---------------------------------------------------------------------------------

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        if (roomID == null || roomID.isEmpty() || user == null || user.getUserID() == null) {
            MAIN.post(() -> { if (callback != null) callback.onRoomLoginResult(1, new JSONObject()); });
            fire(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGIN_FAILED, 1, new JSONObject()));
            return;
        }
        // config is ignored, and any non-empty room ID and user ID are let in with no token or
        // server check, with LOGINED reported at once; ZEGO Express logs in through its servers,
        // where login can fail, and sends user updates only when the room config asks for them,
        // while here they always arrive.
        if (this.roomID != null) leave(null);
        List<ZegoExpressEngine> others;
        synchronized (LOCK) {
            this.roomID = roomID;
            this.user = user;
            List<ZegoExpressEngine> room = ROOMS.computeIfAbsent(roomID, k -> new ArrayList<>());
            others = new ArrayList<>(room);
            room.add(this);
        }
        fire(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject()));
        fire(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
        MAIN.post(() -> { if (callback != null) callback.onRoomLoginResult(0, new JSONObject()); });
        roomEvent(roomID, user.getUserID(), true);
        ArrayList<ZegoUser> users = new ArrayList<>();
        ArrayList<ZegoStream> streams = new ArrayList<>();
        for (ZegoExpressEngine o : others) {
            users.add(o.user);
            if (o.streamID != null) streams.add(o.stream());
            o.fire(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, list(user)));
        }
        if (!users.isEmpty()) fire(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, users));
        if (!streams.isEmpty()) fire(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams, new JSONObject()));
    }

    public void logoutRoom() {
        leave(null);
    }

    public void logoutRoom(String roomID) {
        if (roomID == null || roomID.equals(this.roomID)) leave(null);
    }

    /** Leaves the room: logged out, or kicked out by the server when kickReason is set. */
    private void leave(String kickReason) {
        String room = this.roomID;
        if (room == null) return;
        ZegoStream stream = streamID != null ? stream() : null;
        ZegoUser me = user;
        List<ZegoExpressEngine> others;
        synchronized (LOCK) {
            List<ZegoExpressEngine> members = ROOMS.get(room);
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) ROOMS.remove(room);
            }
            others = members == null ? new ArrayList<>() : new ArrayList<>(members);
            this.roomID = null;
            this.streamID = null;
            playing.clear();
        }
        for (ZegoExpressEngine o : others) {
            if (stream != null) o.fire(h -> h.onRoomStreamUpdate(room, ZegoUpdateType.DELETE, list(stream), json("reason", kickReason == null ? null : "user_kicked_out")));
            o.fire(h -> h.onRoomUserUpdate(room, ZegoUpdateType.DELETE, list(me)));
        }
        if (kickReason == null) fire(h -> h.onRoomStateChanged(room, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
        else fire(h -> h.onRoomStateChanged(room, ZegoRoomStateChangedReason.KICK_OUT, 0, json("custom_kickout_message", kickReason)));
        roomEvent(room, me.getUserID(), false);
    }

    private static void roomEvent(String roomID, String userID, boolean joined) {
        RoomEventListener l = roomEventListener;
        if (l != null) l.onRoomUserUpdate(roomID, userID, joined);
    }

    private static JSONObject json(String key, String value) {
        JSONObject o = new JSONObject();
        try {
            if (value != null) o.put(key, value);
        } catch (org.json.JSONException ignored) {
        }
        return o;
    }

    // ---- publishing ---------------------------------------------------------------------------

    public void startPreview(ZegoCanvas canvas) {
    }

    /**
     * Nothing is captured or sent in this stub: publishing only records the stream ID and tells
     * the others in the room, whereas ZEGO Express streams the camera and microphone.
     */
    public void startPublishingStream(String streamID) {
        String room = this.roomID;
        if (room == null || streamID == null) {
            fire(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 1, new JSONObject()));
            return;
        }
        boolean isNew = !streamID.equals(this.streamID);
        this.streamID = streamID;
        fire(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
        fire(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
        if (!isNew) return;
        ZegoStream stream = stream();
        for (ZegoExpressEngine o : othersInRoom()) {
            o.fire(h -> h.onRoomStreamUpdate(room, ZegoUpdateType.ADD, list(stream), new JSONObject()));
        }
    }

    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        this.streamExtraInfo = extraInfo == null ? "" : extraInfo;
        MAIN.post(() -> { if (callback != null) callback.onPublisherSetStreamExtraInfoResult(0); });
    }

    /**
     * Ignored here; in ZEGO Express this switches the channel to frames the app supplies.
     */
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config, ZegoPublishChannel channel) {
    }

    /** Frames are accepted and dropped. */
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam params, long referenceTimeMillisecond) {
    }

    /**
     * Ignored here, unlike ZEGO Express, which applies the resolution, frame rate and bitrate to
     * capture and encoding.
     */
    public void setVideoConfig(ZegoVideoConfig config) {
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
    }

    /**
     * Does nothing here and peers see no change, unlike ZEGO Express, which stops sending
     * microphone audio.
     */
    public void muteMicrophone(boolean mute) {
    }

    /**
     * Does nothing here; ZEGO Express silences the streams it plays.
     */
    public void muteSpeaker(boolean mute) {
    }

    /** Players of this engine's stream get onRemoteCameraStateUpdate (MUTE or OPEN). */
    public void mutePublishStreamVideo(boolean mute) {
        this.videoMuted = mute;
        String sid = streamID;
        if (sid == null) return;
        ZegoRemoteDeviceState state = mute ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN;
        for (ZegoExpressEngine o : othersInRoom()) {
            if (o.playing.containsKey(sid)) o.fire(h -> h.onRemoteCameraStateUpdate(sid, state));
        }
    }

    // ---- playing ------------------------------------------------------------------------------

    /** PLAYING when an engine in this room publishes streamID, else it stays PLAY_REQUESTING. */
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        // The canvas is only remembered and never drawn on, unlike ZEGO Express, which renders the
        // played video into its view.
        playing.put(streamID, canvas);
        ZegoExpressEngine publisher = null;
        for (ZegoExpressEngine o : othersInRoom()) if (streamID != null && streamID.equals(o.streamID)) publisher = o;
        fire(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        if (publisher == null) return;
        ZegoRemoteDeviceState camera = publisher.videoMuted ? ZegoRemoteDeviceState.MUTE : ZegoRemoteDeviceState.OPEN;
        fire(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
        fire(h -> h.onRemoteCameraStateUpdate(streamID, camera));
    }

    // ---- helpers ------------------------------------------------------------------------------

    private interface Event {
        void fire(IZegoEventHandler handler);
    }

    private void fire(Event event) {
        MAIN.post(() -> {
            IZegoEventHandler h = handler;
            if (h != null) event.fire(h);
        });
    }

    private List<ZegoExpressEngine> othersInRoom() {
        synchronized (LOCK) {
            List<ZegoExpressEngine> members = roomID == null ? null : ROOMS.get(roomID);
            List<ZegoExpressEngine> others = members == null ? new ArrayList<>() : new ArrayList<>(members);
            others.remove(this);
            return others;
        }
    }

    private ZegoStream stream() {
        ZegoStream s = new ZegoStream();
        s.setUser(user);
        s.setStreamID(streamID);
        s.setExtraInfo(streamExtraInfo);
        return s;
    }

    private static <T> ArrayList<T> list(T item) {
        ArrayList<T> l = new ArrayList<>();
        l.add(item);
        return l;
    }
}
