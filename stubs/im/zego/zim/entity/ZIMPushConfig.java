// Stand-in for ZEGO ZIM: offline push text (kept, not pushed).
package im.zego.zim.entity;

public class ZIMPushConfig {
    private String title;
    private String content;
    private String payload;
    private String resourcesID;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getPayload() { return payload; }
    public void setPayload(String payload) { this.payload = payload; }
    public String getResourcesID() { return resourcesID; }
    public void setResourcesID(String resourcesID) { this.resourcesID = resourcesID; }
}
