/*
 * Binder interface with a single call that passes a Bundle to its receiver.
 */
package mcs.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {

    public void sendBundle(Bundle data) throws RemoteException;

}
