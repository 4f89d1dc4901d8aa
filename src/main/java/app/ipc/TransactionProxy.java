/*
 * Base for Binder client proxies that send calls to a remote object. A caller first gets a parcel
 * already headed with the interface descriptor, then writes its arguments. It then passes the
 * parcel to a transact method with the call code. Both transact methods block on the call, rethrow
 * any exception written in the reply, and take ownership of the data parcel.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class TransactionProxy implements IInterface {
    public final int kind;
    public final IBinder binder;
    public final String descriptor;

    public TransactionProxy(IBinder binder, String descriptor, int kind) {
        this.kind = kind;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (kind) {
            case 0:
                return binder;
            default:
                return binder;
        }
    }

    /**
     * Write arguments after the token, then hand the parcel to a transact method, which recycles
     * it.
     */
    public Parcel newInterfaceParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Returns the reply for the caller to read and recycle. The data parcel is recycled on every
     * path. The reply is recycled here only when a RuntimeException escapes, such as one rebuilt
     * by readException.
     */
    public Parcel transactAndRead(Parcel data, int code) {
        try {
            Parcel parcel = Parcel.obtain();
            try {
                binder.transact(code, data, parcel, 0);
                parcel.readException();
            } catch (RuntimeException exception) {
                parcel.recycle();
                throw exception;
            } finally {
                data.recycle();
            }
            return parcel;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Recycles both parcels before returning. Use it only for calls whose reply holds nothing
     * beyond the exception status.
     */
    public void transactAndCheck(Parcel data, int code) {
        Parcel reply;
        try {
            reply = Parcel.obtain();
            try {
                binder.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
