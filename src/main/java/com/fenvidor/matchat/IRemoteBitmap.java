/*
 * Defines a Binder interface with one call that returns a Bitmap, possibly from another process. A
 * service subclasses Stub and implements getBitmap. Clients pass the IBinder they receive to
 * asInterface, which returns the local object when caller and service share a process, or else a
 * Proxy that marshals the call. Both sides depend on the same descriptor and transaction code, and
 * each reply carries a presence flag before the bitmap.
 */
package com.fenvidor.matchat;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * AIDL IRemoteBitmap interface for transferring Bitmap through Binder
 */
public interface IRemoteBitmap extends IInterface {

    public static abstract class Stub extends Binder implements IRemoteBitmap {
        private static final String DESCRIPTOR = "com.fenvidor.matchat.IRemoteBitmap";

        /**
         * Transaction code shared by Proxy.getBitmap and onTransact; both sides must agree on it
         * for the call to be dispatched.
         */
        static final int TRANSACTION_getBitmap = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteBitmap asInterface(IBinder obj) {
            if (obj == null)
                return null;
            // A non-null local interface means the binder lives in this process, so the call goes
            // straight to the object without parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IRemoteBitmap)
                return (IRemoteBitmap) iin;
            return new IRemoteBitmap.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getBitmap:
                    // Checks the interface token written by Proxy and throws SecurityException if
                    // the caller wrote another descriptor.
                    data.enforceInterface(DESCRIPTOR);
                    Bitmap _result = this.getBitmap();
                    reply.writeNoException();
                    // A leading int of 1 or 0 tells the reader whether a bitmap follows, so a null
                    // result round-trips as null.
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteBitmap {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public Bitmap getBitmap() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Bitmap _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only if a default was registered, does the call fall back to it.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBitmap, _data, _reply, 0);
                    if (!_status && IRemoteBitmap.Stub.getDefaultImpl() != null) {
                        return IRemoteBitmap.Stub.getDefaultImpl().getBitmap();
                    }
                    _reply.readException();
                    if (0 != _reply.readInt()) {
                        _result = Bitmap.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Both parcels are recycled even when readException rethrows a remote failure.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public static IRemoteBitmap sDefaultImpl;

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }

        /**
         * A default can be registered once; a second call after a non-null registration throws,
         * while a null argument is ignored and returns false.
         */
        public static boolean setDefaultImpl(IRemoteBitmap impl) {
            if (IRemoteBitmap.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                IRemoteBitmap.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IRemoteBitmap getDefaultImpl() {
            return IRemoteBitmap.Stub.Proxy.sDefaultImpl;
        }
    }

    Bitmap getBitmap() throws RemoteException;

    /**
     * No-op implementation whose getBitmap returns null and whose asBinder has no binder to
     * return.
     */
    class Default implements IRemoteBitmap {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public Bitmap getBitmap() throws RemoteException {
            return null;
        }
    }
}
