// Stand-in for ZEGO Express: where a video is drawn (nothing is drawn here).
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoViewMode;

/**
 * Getters and setters replace the public view, viewMode and backgroundColor fields of ZEGO
 * Express.
 */
public class ZegoCanvas {
    private Object view;
    private ZegoViewMode viewMode = ZegoViewMode.ASPECT_FIT;
    private int backgroundColor;

    public ZegoCanvas(Object view) { this.view = view; }

    public Object getView() { return view; }
    public void setView(Object view) { this.view = view; }
    public ZegoViewMode getViewMode() { return viewMode; }
    public void setViewMode(ZegoViewMode viewMode) { this.viewMode = viewMode; }
    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }
}
