// Part of the in-app copy of the ZEGO UIKit (com.cyvalin.uikit): receives the audio/video engine's events.
package com.cyvalin.uikit.service.express;

public interface IExpressEngineEventHandler {
}
