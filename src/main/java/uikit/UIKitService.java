/*
 * Declares the operations of a UI kit service: startup and login, joining and leaving a room,
 * users and room properties, in-room messages and commands, camera, microphone and audio output,
 * stream preview, publishing and playing, mixing, screen sharing, SEI, and access to the signaling
 * and beauty plugins. Most events are observed through add/remove pairs that take the same
 * listener type. Results of login and joinRoom come back through a ZegoUIKitCallback rather than a
 * return value, while init returns a boolean.
 */
package uikit;

import android.app.Application;

import com.zegocloud.uikit.components.common.ZegoPresetResolution;
import com.zegocloud.uikit.plugin.beauty.IBeautyPlugin;
import com.zegocloud.uikit.plugin.common.IZegoUIKitSignalingPlugin;
import com.zegocloud.uikit.service.defines.RoomStateChangedListener;
import com.zegocloud.uikit.service.defines.ZegoAudioOutputDeviceChangedListener;
import com.zegocloud.uikit.service.defines.ZegoAudioVideoResourceMode;
import com.zegocloud.uikit.service.defines.ZegoAudioVideoUpdateListener;
import com.zegocloud.uikit.service.defines.ZegoCameraStateChangeListener;
import com.zegocloud.uikit.service.defines.ZegoInRoomCommandListener;
import com.zegocloud.uikit.service.defines.ZegoInRoomMessageListener;
import com.zegocloud.uikit.service.defines.ZegoMeRemovedFromRoomListener;
import com.zegocloud.uikit.service.defines.ZegoMicrophoneStateChangeListener;
import com.zegocloud.uikit.service.defines.ZegoOnlySelfInRoomListener;
import com.zegocloud.uikit.service.defines.ZegoRoomPropertyUpdateListener;
import com.zegocloud.uikit.service.defines.ZegoScenario;
import com.zegocloud.uikit.service.defines.ZegoScreenSharingUpdateListener;
import com.zegocloud.uikit.service.defines.ZegoSendInRoomCommandCallback;
import com.zegocloud.uikit.service.defines.ZegoSoundLevelUpdateListener;
import com.zegocloud.uikit.service.defines.ZegoTurnOnYourCameraRequestListener;
import com.zegocloud.uikit.service.defines.ZegoTurnOnYourMicrophoneRequestListener;
import com.zegocloud.uikit.service.defines.ZegoUIKitCallback;
import com.zegocloud.uikit.service.defines.ZegoUIKitRoom;
import com.zegocloud.uikit.service.defines.ZegoUIKitUser;
import com.zegocloud.uikit.service.defines.ZegoUserCountOrPropertyChangedListener;
import com.zegocloud.uikit.service.defines.ZegoUserUpdateListener;
import com.zegocloud.uikit.service.express.IExpressEngineEventHandler;

import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface UIKitService {

    /**
     * appID is a boxed Long rather than a long, so the signature itself admits null.
     */
    boolean init(Application application, Long appID, String appSign, ZegoScenario scenario);

    void login(String userID, String userName, ZegoUIKitCallback callback);

    /**
     * Overload without the camera flag; which camera state it uses is left to the implementing
     * class.
     */
    void joinRoom(String roomID, ZegoUIKitCallback callback);

    void joinRoom(String roomID, boolean turnOnCameraWhenJoining, ZegoUIKitCallback callback);

    /**
     * Unlike joinRoom, this takes no callback and returns nothing, so completion is not reported
     * through this call.
     */
    void leaveRoom();

    ZegoUIKitRoom getRoom();

    ZegoUIKitUser getLocalUser();

    List<ZegoUIKitUser> getAllUsers();

    ZegoUIKitUser getUser(String userID);

    void addUserUpdateListener(ZegoUserUpdateListener userUpdateListener);

    void removeUserUpdateListener(ZegoUserUpdateListener userUpdateListener);

    void addScreenSharingUpdateListener(ZegoScreenSharingUpdateListener screenSharingUpdateListener);

    void removeScreenSharingUpdateListener(ZegoScreenSharingUpdateListener screenSharingUpdateListener);

    void addAudioVideoUpdateListener(ZegoAudioVideoUpdateListener audioVideoUpdateListener);

    void removeAudioVideoUpdateListener(ZegoAudioVideoUpdateListener audioVideoUpdateListener);

    void addTurnOnYourCameraRequestListener(ZegoTurnOnYourCameraRequestListener requestListener);

    void removeTurnOnYourCameraRequestListener(ZegoTurnOnYourCameraRequestListener requestListener);

    void addTurnOnYourMicrophoneRequestListener(ZegoTurnOnYourMicrophoneRequestListener requestListener);

    void removeTurnOnYourMicrophoneRequestListener(ZegoTurnOnYourMicrophoneRequestListener requestListener);

    void addInRoomMessageReceivedListener(ZegoInRoomMessageListener messageListener);

    void removeInRoomMessageReceivedListener(ZegoInRoomMessageListener messageListener);

    void addCameraStateListener(ZegoCameraStateChangeListener changeListener);

    void removeCameraStateListener(ZegoCameraStateChangeListener changeListener);

    void addMicrophoneStateListener(ZegoMicrophoneStateChangeListener changeListener);

    void removeMicrophoneStateListener(ZegoMicrophoneStateChangeListener changeListener);

    /**
     * The naming differs here: add/removeRoomStateUpdatedListener take a RoomStateChangedListener.
     */
    void addRoomStateUpdatedListener(RoomStateChangedListener roomStateChangedListener);

    void removeRoomStateUpdatedListener(RoomStateChangedListener roomStateChangedListener);

    /**
     * 添加用户数量、或用户属性变更监听
     *
     * @param listener 回调监听
     */
    public void addUserCountOrPropertyChangedListener(ZegoUserCountOrPropertyChangedListener listener);

    /**
     * 移除用户数量、或用户属性变更监听
     */
    public void removeUserCountOrPropertyChangedListener(ZegoUserCountOrPropertyChangedListener listener);

    /**
     * 发送房间消息
     *
     * @param content  要发送的消息
     */
    public void sendInRoomMessage(String content);

    /**
     * 发送房间信令
     */
    public void sendInRoomCommand(String command, ArrayList<String> toUserIDList, ZegoSendInRoomCommandCallback callback);

    /**
     * 添加房间信令回调监听
     *
     * @param listener 回调监听
     */
    public void addInRoomCommandListener(ZegoInRoomCommandListener listener);

    /**
     * 移除房间信令回调监听
     */
    public void removeInRoomCommandListener(ZegoInRoomCommandListener listener);

    public void addRoomPropertyUpdateListener(ZegoRoomPropertyUpdateListener listener);

    public void removeRoomPropertyUpdateListener(ZegoRoomPropertyUpdateListener listener);

    /**
     * Raw Map, so key and value types are not fixed by the signature and callers must cast what
     * they read.
     */
    public Map getRoomProperties();

    /**
     * 设置房间属性
     */
    public void setRoomProperty(String key, String property);

    /**
     * Takes a raw Map of several properties at once, whereas setRoomProperty sets one key to one
     * string value.
     */
    void updateRoomProperties(Map properties);

    void addSoundLevelUpdatedListener(ZegoSoundLevelUpdateListener soundLevelUpdatedListener);

    void removeSoundLevelUpdatedListener(ZegoSoundLevelUpdateListener soundLevelUpdatedListener);

    void addOnOnlySelfInRoomListener(ZegoOnlySelfInRoomListener onOnlySelfInRoomListener);

    void removeOnOnlySelfInRoomListener(ZegoOnlySelfInRoomListener onOnlySelfInRoomListener);

    void addOnMeRemovedFromRoomListener(ZegoMeRemovedFromRoomListener removedFromRoomListener);

    void removeOnMeRemovedFromRoomListener(ZegoMeRemovedFromRoomListener removedFromRoomListener);


    void addAudioOutputDeviceChangedListener(ZegoAudioOutputDeviceChangedListener outputDeviceChangedListener);

    void removeAudioOutputDeviceChangedListener(ZegoAudioOutputDeviceChangedListener outputDeviceChangedListener);

    long getNetworkTimestamp();

    /**
     * Takes only a flag, while turnCameraOn names a user ID; openMicrophone and turnMicrophoneOn
     * split the same way.
     */
    void openCamera(boolean open);

    //流操作
    void startPreview(ZegoCanvas previewCanvas);

    /**
     * Counterpart of startPreview, which takes a ZegoCanvas; stopping needs no canvas.
     */
    void stopPreview();

    void startPublishingStream(String streamID);

    void stopPublishingStream();

    /**
     * The shorter overload passes no ZegoPlayerConfig; the longer one adds Express SDK player
     * options.
     */
    void startPlayingStream(String streamID, ZegoCanvas canvas);

    void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config);



    /**
     * Stopping identifies the stream by ID alone, the same ID given to startPlayingStream.
     */
    void stopPlayingStream(String streamID);

    /**
     * Takes an isWeakHandler flag that removeEventHandler does not, so removal identifies the
     * handler by the handler object alone.
     */
    void addEventHandler(IExpressEngineEventHandler handler, boolean isWeakHandler);

    void removeEventHandler(IExpressEngineEventHandler handler);


    void setVideoConfig(ZegoVideoConfig config);

    void useFrontFacingCamera(boolean enable);

    void setAudioOutputToSpeaker(boolean enable);

    void openMicrophone(boolean open);

    /**
     * 设置音视频采集模式
     *
     * @param audioVideoResourceMode 音视频采集模式
     */
    void setAudioVideoResourceMode(ZegoAudioVideoResourceMode audioVideoResourceMode);

    void logout();

    void startPlayingAllAudioVideo();

    void stopPlayingAllAudioVideo();

    /**
     * Start and stop both take the ZegoMixerTask and report through Express SDK callbacks, so the
     * caller needs the task object again to stop it.
     */
    void startMixerTask(ZegoMixerTask zegoMixerTask, IZegoMixerStartCallback callback);

    void stopMixerTask(ZegoMixerTask zegoMixerTask, IZegoMixerStopCallback callback);

    void mutePlayStreamAudio(String streamID, boolean mute);

    /**
     * Preset-only overload; the other adds frame rate and bit rate as plain ints with no range set
     * by the signature.
     */
    void startSharingScreen(ZegoPresetResolution presetResolution);

    void startSharingScreen(ZegoPresetResolution presetResolution, int frameRate, int bitRate);

    void stopSharingScreen();

    /**
     * Checks state per user ID, whereas isScreenSharing takes no user and returns a single flag.
     */
    boolean isCameraOn(String userID);

    boolean isMicrophoneOn(String userID);

    boolean isScreenSharing();

    void turnCameraOn(String userID, boolean isOn);

    void turnMicrophoneOn(String userID, boolean isOn);

    /**
     * SEI content is given as a String rather than as bytes.
     */
    void sendSEI(String seiStr);

    /**
     * Takes a list so several users can be removed in one call; no callback reports the outcome.
     */
    void removeUserFromRoom(List<ZegoUIKitUser> userList);

    /**
     * Both plugin getters return interface types, so callers see only the
     * IZegoUIKitSignalingPlugin and IBeautyPlugin methods.
     */
    IZegoUIKitSignalingPlugin getSignalingPlugin();

    IBeautyPlugin getBeautyPlugin();

    /**
     * Raw List, so the element type is not fixed by the signature and callers must cast each
     * entry.
     */
    List getInRoomMessages();

}
