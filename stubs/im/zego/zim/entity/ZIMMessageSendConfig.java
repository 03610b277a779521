// Stand-in for ZEGO ZIM: options of sendMessage.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessagePriority;

public class ZIMMessageSendConfig {
    private ZIMMessagePriority priority = ZIMMessagePriority.LOW;
    private ZIMPushConfig pushConfig;

    public ZIMMessagePriority getPriority() { return priority; }
    public void setPriority(ZIMMessagePriority priority) { this.priority = priority; }
    public ZIMPushConfig getPushConfig() { return pushConfig; }
    public void setPushConfig(ZIMPushConfig pushConfig) { this.pushConfig = pushConfig; }
}
