package customtabs.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface whose descriptor and transaction codes must match the service side, or calls
 * are rejected or reach the wrong method.
 */
public interface CustomTabsService extends IInterface {
    boolean newSession(CustomTabsCallback customTabsCallback) throws RemoteException;

    boolean warmup(long j) throws RemoteException;

    public static abstract class Stub extends Binder implements CustomTabsService {
        /**
         * Returns null for a null binder, the local object itself when the binder lives in this
         * process, otherwise a Proxy that marshals every call.
         */
        public static CustomTabsService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Must be the same descriptor string the Proxy writes as its interface token.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof CustomTabsService)) {
                return new Proxy(iBinder);
            }
            return (CustomTabsService) queryLocalInterface;
        }

        public static class Proxy implements CustomTabsService {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public boolean warmup(long j) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeLong(j);
                    this.remote.transact(2, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // result int is read.
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean newSession(CustomTabsCallback customTabsCallback) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeStrongBinder(customTabsCallback.asBinder());
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
