/*
 * Defines package-event callbacks that are delivered across Binder, together with a no-op
 * implementation, a Stub that the receiving side subclasses, and a private Proxy that callers get
 * from asInterface. A call on the Proxy writes the interface token and the arguments into a Parcel
 * and sends them as a numbered transaction. The Stub's onTransact checks the token, reads the
 * arguments in the same order and invokes the subclass's method. If the remote side reports the
 * transaction code as unhandled, the Proxy forwards the call to a process-wide default registered
 * through setDefaultImpl, when one exists.
 */
package com.cyriria.mutil.core.provider.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PackageObserver extends IInterface {

    void onPackageError(int state, String packageName) throws RemoteException;

    void onPackageChanged(int state, String packageName) throws RemoteException;

    void onPackageRemoved(String packageName) throws RemoteException;

    void onPackageAdded(String packageName) throws RemoteException;

    /**
     * No-op observer for code that needs a non-null PackageObserver; its asBinder returns null, so
     * it has no Binder object of its own to hand to another process.
     */
    public static class EmptyPackageObserver implements PackageObserver {

        @Override
        public void onPackageError(int state, String packageName) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onPackageChanged(int state, String packageName) throws RemoteException {

        }

        @Override
        public void onPackageRemoved(String name) throws RemoteException {

        }

        @Override
        public void onPackageAdded(String name) throws RemoteException {

        }
    }

    public abstract class PackageObserverStub extends Binder implements PackageObserver {

        /**
         * Both sides must use this exact token: the Proxy writes it ahead of the arguments, and
         * enforceInterface on the Stub side throws when a Parcel carries a different one.
         */
        private static final String DESCRIPTOR = "com.cyriria.mutil.core.provider.interfaces.IPackageObserver";
        /**
         * These codes are part of the wire format shared by the Proxy and onTransact, so
         * renumbering on one side only would dispatch calls to the wrong method.
         */
        static final int TRANSACTION_onPackageAdded = 1;
        static final int TRANSACTION_onPackageRemoved = 2;
        static final int TRANSACTION_onPackageChanged = 3;
        static final int TRANSACTION_onPackageError = 4;

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface return
         * it directly when caller and Stub are in the same process, skipping any marshalling.
         */
        public PackageObserverStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the object itself when it is local. Otherwise it
         * returns a new Proxy that marshals every call; the instanceof test keeps an unrelated
         * interface registered under the same descriptor from being cast.
         */
        public static PackageObserver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof PackageObserver ? (PackageObserver) iin : new PackageObserverProxy(obj);
            }
        }


        public static PackageObserver getDefaultImpl() {
            return PackageObserverProxy.sDefaultImpl;
        }

        /**
         * Succeeds at most once per process: a second call while a default is already set throws,
         * and a null argument changes nothing and returns false.
         */
        public static boolean setDefaultImpl(PackageObserver impl) {
            if (PackageObserverProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                PackageObserverProxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * INTERFACE_TRANSACTION answers descriptor queries. Each other case checks the token,
         * reads arguments in the order the Proxy wrote them (int state before the package name),
         * calls the subclass, and writes the empty exception header that the Proxy's readException
         * consumes. Unknown codes fall through to Binder's own handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onPackageAdded:
                    data.enforceInterface(DESCRIPTOR);
                    this.onPackageAdded(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPackageRemoved:
                    data.enforceInterface(DESCRIPTOR);
                    this.onPackageRemoved(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPackageChanged:
                    data.enforceInterface(DESCRIPTOR);
                    this.onPackageChanged(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onPackageError:
                    data.enforceInterface(DESCRIPTOR);
                    this.onPackageError(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side used when the observer lives in another process; it holds the remote binder
         * and turns each method into one transaction with flags 0, so the caller waits for the
         * reply.
         */
        private static class PackageObserverProxy implements PackageObserver {
            private IBinder mRemote;
            /**
             * Read and written through the Stub's getDefaultImpl and setDefaultImpl; being static,
             * one fallback serves every Proxy of this interface.
             */
            public static PackageObserver sDefaultImpl;

            PackageObserverProxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return PackageObserver.PackageObserverStub.DESCRIPTOR;
            }

            public void onPackageAdded(String packageName) throws RemoteException {
                // Parcels come from a shared pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(PackageObserver.PackageObserverStub.DESCRIPTOR);
                    data.writeString(packageName);
                    boolean status = this.mRemote.transact(PackageObserverStub.TRANSACTION_onPackageAdded, data, reply, 0);
                    // transact returns false when the remote Binder did not handle the code; only
                    // then, and only with a default registered, is the call redirected locally. In
                    // every other case readException rethrows any exception the remote method
                    // recorded in the reply.
                    if (status || PackageObserver.PackageObserverStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    PackageObserver.PackageObserverStub.getDefaultImpl().onPackageAdded(packageName);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onPackageRemoved(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(PackageObserver.PackageObserverStub.DESCRIPTOR);
                    data.writeString(packageName);
                    boolean status = this.mRemote.transact(PackageObserverStub.TRANSACTION_onPackageRemoved, data, reply, 0);
                    if (status || PackageObserver.PackageObserverStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    PackageObserver.PackageObserverStub.getDefaultImpl().onPackageRemoved(packageName);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            public void onPackageChanged(int state, String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(PackageObserver.PackageObserverStub.DESCRIPTOR);
                    // The int goes in before the string to match the reading order in onTransact;
                    // swapping them would misread both values.
                    data.writeInt(state);
                    data.writeString(packageName);
                    boolean status = this.mRemote.transact(PackageObserverStub.TRANSACTION_onPackageChanged, data, reply, 0);
                    if (status || PackageObserver.PackageObserverStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    PackageObserver.PackageObserverStub.getDefaultImpl().onPackageChanged(state, packageName);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onPackageError(int state, String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(PackageObserver.PackageObserverStub.DESCRIPTOR);
                    // Same layout as onPackageChanged, state first and name second, but sent under
                    // its own transaction code so the Stub routes it to onPackageError.
                    data.writeInt(state);
                    data.writeString(packageName);
                    boolean status = this.mRemote.transact(PackageObserverStub.TRANSACTION_onPackageError, data, reply, 0);
                    if (status || PackageObserver.PackageObserverStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    PackageObserver.PackageObserverStub.getDefaultImpl().onPackageError(state, packageName);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }
}
