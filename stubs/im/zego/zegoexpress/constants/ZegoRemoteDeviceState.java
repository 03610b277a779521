// Stand-in for ZEGO Express: state of a remote camera or microphone.
package im.zego.zegoexpress.constants;

public enum ZegoRemoteDeviceState {
    OPEN(0),
    GENERIC_ERROR(1),
    DISABLE(2),
    MUTE(3);

    private final int value;
    ZegoRemoteDeviceState(int value) { this.value = value; }
    public int value() { return value; }
}
