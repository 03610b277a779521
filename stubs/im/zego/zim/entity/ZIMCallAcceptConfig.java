// Stand-in for ZEGO ZIM: options of callAccept.
package im.zego.zim.entity;

public class ZIMCallAcceptConfig {
    private String extendedData = "";

    public String getExtendedData() { return extendedData; }
    public void setExtendedData(String extendedData) { this.extendedData = extendedData; }
}
