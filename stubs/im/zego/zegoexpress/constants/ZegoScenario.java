// Stand-in for ZEGO Express: engine scenarios.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    DEFAULT(0),
    STANDARD_VIDEO_CALL(1),
    STANDARD_VOICE_CALL(2);

    private final int value;
    ZegoScenario(int value) { this.value = value; }
    public int value() { return value; }
}
