package mcs.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of McsSdkService for a binder in another process: sendBundle writes the call the way
 * McsSdkStub.onTransact reads it (interface token, presence flag, bundle) and waits for the reply.
 */
public class McsSdkProxy implements McsSdkService {
    private final IBinder mRemote;

    public McsSdkProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void sendBundle(Bundle data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(McsSdkStub.DESCRIPTOR);
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            mRemote.transact(McsSdkStub.TRANSACTION_sendBundle, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }
}
