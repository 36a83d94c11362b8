package notification.sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * One-way Binder interface; the caller never waits for or receives a result.
 */
public interface NotificationSideChannel extends IInterface {
    void postNotification(String str, int i, String str2, Notification notification) throws RemoteException;

    public static abstract class Stub extends Binder implements NotificationSideChannel {
        public static NotificationSideChannel asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.v4.app.INotificationSideChannel");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof NotificationSideChannel)) {
                return new Proxy(iBinder);
            }
            return (NotificationSideChannel) queryLocalInterface;
        }

        public static class Proxy implements NotificationSideChannel {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public void postNotification(String str, int i, String str2, Notification notification) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeString(str2);
                    // A leading 1 or 0 marks whether a notification follows, so null can be sent
                    // without writing it.
                    if(notification != null) {
                        obtain.writeInt(1);
                        notification.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // one-way call, no reply parcel
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    // Only the request parcel exists to recycle, since no reply parcel is
                    // requested.
                    obtain.recycle();
                }
            }
        }
    }
}
