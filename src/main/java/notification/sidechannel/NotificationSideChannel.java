/*
 * Client binder interface for posting a notification to another process through a side channel.
 * asInterface returns the local implementation when the binder lives in this process and otherwise
 * wraps it in a Proxy. The proxy writes the interface token, package name, id, tag and
 * notification in a fixed order that the receiving side must read back in the same order.
 */
package notification.sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    void postNotification(String packageName, int id, String tag, Notification notification) throws RemoteException;

    public static abstract class Stub extends Binder implements NotificationSideChannel {
        public static NotificationSideChannel asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.app.INotificationSideChannel");
            if (localInterface == null || !(localInterface instanceof NotificationSideChannel)) {
                return new Proxy(binder);
            }
            return (NotificationSideChannel) localInterface;
        }

        public static class Proxy implements NotificationSideChannel {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void postNotification(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    // A leading int marks whether a notification follows: 1 then its parcel form,
                    // or 0 alone for null, so the reader knows whether to unparcel one.
                    if(notification != null) {
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // one-way call, no reply parcel
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Only the request parcel is recycled; a one-way transaction returns without
                    // waiting for the other side and reports no remote exceptions back.
                    data.recycle();
                }
            }
        }
    }
}
