// Stand-in for ZEGO Express: custom capture options.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoBufferType;

public class ZegoCustomVideoCaptureConfig {
    private ZegoVideoBufferType bufferType = ZegoVideoBufferType.RAW_DATA;

    public ZegoVideoBufferType getBufferType() { return bufferType; }
    public void setBufferType(ZegoVideoBufferType bufferType) { this.bufferType = bufferType; }
}
