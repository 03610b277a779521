// Stand-in for ZEGO Express: what createEngine is given.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoScenario;

/**
 * Getters and setters replace the public appID, appSign, scenario and application fields of ZEGO
 * Express.
 */
public class ZegoEngineProfile {
    private long appID;
    private String appSign;
    private ZegoScenario scenario = ZegoScenario.DEFAULT;
    private android.app.Application application;

    public long getAppID() { return appID; }
    public void setAppID(long appID) { this.appID = appID; }
    public String getAppSign() { return appSign; }
    public void setAppSign(String appSign) { this.appSign = appSign; }
    public ZegoScenario getScenario() { return scenario; }
    public void setScenario(ZegoScenario scenario) { this.scenario = scenario; }
    public android.app.Application getApplication() { return application; }
    public void setApplication(android.app.Application application) { this.application = application; }
}
