/*
 * Client-side binder interface for a Custom Tabs service. asInterface turns an IBinder into a
 * usable object, returning the in-process implementation when the binder has one and otherwise a
 * Proxy that marshals each call into a Parcel and sends it with transact. Each proxy call writes
 * the interface token first, then its argument, waits for the reply, rethrows any remote exception
 * and reads an int result as a boolean.
 */
package customtabs.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    boolean newSession(CustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    public static abstract class Stub extends Binder implements CustomTabsService {
        public static CustomTabsService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (localInterface == null || !(localInterface instanceof CustomTabsService)) {
                return new Proxy(binder);
            }
            return (CustomTabsService) localInterface;
        }

        public static class Proxy implements CustomTabsService {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Transaction code 2 and the descriptor written above must match what the
                    // service expects, or the call reaches a different method or is rejected.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels return to the pool on every path, including when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // callback must be non-null because its binder is written so the service can
                    // call back into it; code 3 selects this method.
                    data.writeStrongBinder(callback.asBinder());
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
