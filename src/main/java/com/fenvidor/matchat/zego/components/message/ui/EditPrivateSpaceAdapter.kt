package com.fenvidor.matchat.zego.components.message.ui

/** The profile editor's private-space grid is PrivateSpaceAdapter in edit mode (EditPrivateSpaceAdapter(true)). */
typealias EditPrivateSpaceAdapter = PrivateSpaceAdapter
