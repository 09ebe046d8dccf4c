/*
 * Server-side Binder base: subclasses implement sendBundle, and onTransact unpacks each incoming
 * sendBundle transaction into that call.
 */
package mcs.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class McsSdkStub extends Binder implements McsSdkService {
    /**
     * enforceInterface checks the caller's token against this string before any data is read.
     */
    public static final String DESCRIPTOR = "com.mcs.aidl.IMcsSdkService";
    public static final int TRANSACTION_sendBundle = 1;

    public McsSdkStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns the local object when the binder is in this process, otherwise wraps it in
     * McsSdkProxy; a null binder gives null.
     */
    public static McsSdkService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof McsSdkService) {
                return (McsSdkService) iin;
            } else {
                return new McsSdkProxy(obj);
            }

        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                // INTERFACE_TRANSACTION asks for the descriptor, so the stub replies with it.
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_sendBundle: {
                data.enforceInterface(DESCRIPTOR);
                Bundle bundle = null;
                // A leading int marks whether a Bundle follows: zero means none, and sendBundle
                // then receives null.
                if (0 != data.readInt()) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }
                this.sendBundle(bundle);
                reply.writeNoException();
                return true;
            }
            default:
                break;
        }
        // Unknown codes go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
