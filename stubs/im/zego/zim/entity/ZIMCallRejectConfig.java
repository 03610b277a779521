// Stand-in for ZEGO ZIM: options of callReject.
package im.zego.zim.entity;

public class ZIMCallRejectConfig {
    private String extendedData = "";

    public String getExtendedData() { return extendedData; }
    public void setExtendedData(String extendedData) { this.extendedData = extendedData; }
}
