// Part of the in-app copy of the ZEGO UIKit (com.zegocloud.uikit): receives the audio/video engine's events.
package com.zegocloud.uikit.service.express;

public interface IExpressEngineEventHandler {
}
