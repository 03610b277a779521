/*
 * Fetches the advertising id by binding the Play services identifier service and making one raw
 * binder call on it. The connection callback hands the binder to the calling thread through a
 * one-slot queue. The caller blocks until the binder arrives or ten seconds pass, and gets null if
 * the bind fails or the wait times out.
 */
package com.fenvidor.matchat.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * 读取 Google 广告 id（GAID）：绑定 Google Play 服务的广告 id 服务并读取。不能在主线程调用；没有该服务时返回 null
 */
object AdvertisingIdClient {

    private const val ACTION = "com.google.android.gms.ads.identifier.service.START"
    private const val DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"

    fun getGoogleAdId(context: Context): String? {
        // Connection callbacks are delivered on the main thread, so blocking it in poll below
        // would keep the binder from ever arriving.
        check(Looper.myLooper() != Looper.getMainLooper()) { "Cannot be called from the main thread" }
        val binders = LinkedBlockingQueue<IBinder>(1)
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder) {
                binders.offer(service)
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        val intent = Intent(ACTION).setPackage("com.google.android.gms")
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) return null
        try {
            val binder = binders.poll(10, TimeUnit.SECONDS) ?: return null
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                data.writeInterfaceToken(DESCRIPTOR)
                binder.transact(1, data, reply, 0)
                // readException rethrows any exception the service wrote into the reply, before
                // the id string is read.
                reply.readException()
                return reply.readString()
            } finally {
                reply.recycle()
                data.recycle()
            }
        } finally {
            // Reached only after bindService returned true, and on every exit from here on,
            // including a timeout or an exception.
            context.unbindService(connection)
        }
    }
}
