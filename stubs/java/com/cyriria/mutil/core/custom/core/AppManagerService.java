package com.cyriria.mutil.core.custom.core;

// Stand-in for the virtual-app engine (not in the tree): it keeps which packages and user ids are
// installed in the virtual space, in memory and in a small file under the app's own files dir.

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.cyriria.mutil.core.communication.InstalledAppInfo;
import com.cyriria.mutil.core.communication.MJAppInstallerParams;
import com.cyriria.mutil.core.communication.MJAppInstallerResult;
import com.cyriria.mutil.delegate.ContextDelegate;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import hooks.TaskDescriptionHook;

public final class AppManagerService {

    public abstract static class StartupListener {
        public abstract void onStartup();
    }

    public interface NameIconCallback {
        String processName(String original);

        Bitmap processIcon(Bitmap original);
    }

    private static final AppManagerService INSTANCE = new AppManagerService();
    private static final int MODE_UPDATE = 2;
    private static final int STATUS_NOT_AN_APK = 1;
    private static final int STATUS_NOT_ON_HOST = 2;
    private static final int STATUS_NOT_INSTALLED = 3;
    private static final int STATUS_NOT_SAVED = 4;

    /** Where a package comes from: its own copy of the APK, or null for the host's installed package. */
    private static final class Entry {
        String apk;
        final TreeSet<Integer> userIds = new TreeSet<>();
    }

    boolean started;
    BaseConfig config;
    private final List<StartupListener> listeners = new ArrayList<>();
    private final Map<String, Entry> packages = new TreeMap<>();
    private Application loadedFor;

    public static AppManagerService get() {
        return INSTANCE;
    }

    public synchronized void startCore(Context context, BaseConfig config) {
        this.config = config;
        started = true;
        for (StartupListener listener : listeners) listener.onStartup();
        listeners.clear();
    }

    public synchronized void registerListener(StartupListener listener) {
        if (started) listener.onStartup();
        else listeners.add(listener);
    }

    // The stand-in runs no clone process, so it has nothing to hand these delegates.
    public void registerLifecycleDelegate(AppLifecycleListener delegate) {
    }

    public void registerTaskDescriptionSuffixer(TaskDescriptionHook hook) {
    }

    public void registerContextDelegate(ContextDelegate delegate) {
    }

    /** The configuration given to startCore, read by the other stand-in classes; null before. */
    public synchronized BaseConfig getConfig() {
        return config;
    }

    /** A "package:" uri names a package the host has installed; any other uri is read as an APK file. */
    public synchronized MJAppInstallerResult installPackage(Uri uri, MJAppInstallerParams params) {
        Application app = Utils.getApp();
        String pkg;
        String apk = null;
        if ("package".equals(uri.getScheme())) {
            pkg = uri.getSchemeSpecificPart();
            if (!isInstalled(pkg)) return new MJAppInstallerResult(STATUS_NOT_ON_HOST);
        } else {
            File dir = new File(app.getFilesDir(), "engine/apk");
            // a file of its own per install: the host reads an archive once per path
            File incoming = new File(dir, "incoming-" + System.nanoTime() + ".apk");
            try {
                InputStream in = app.getContentResolver().openInputStream(uri);
                if (in == null || !FileIOUtils.writeFileFromIS(incoming, in)) {
                    return new MJAppInstallerResult(STATUS_NOT_AN_APK);
                }
            } catch (Exception e) {
                return new MJAppInstallerResult(STATUS_NOT_AN_APK);
            }
            PackageInfo info = app.getPackageManager().getPackageArchiveInfo(incoming.getPath(), 0);
            if (info == null) {
                incoming.delete();
                return new MJAppInstallerResult(STATUS_NOT_AN_APK);
            }
            pkg = info.packageName;
            File copy = new File(dir, pkg + ".apk");
            incoming.renameTo(copy);
            apk = copy.getPath();
        }
        Entry entry = packages().get(pkg);
        if (entry == null && params.mode == MODE_UPDATE) {
            if (apk != null) new File(apk).delete();
            return new MJAppInstallerResult(STATUS_NOT_INSTALLED);
        }
        if (entry == null) {
            entry = new Entry();
            packages.put(pkg, entry);
        }
        if (entry.apk != null && !entry.apk.equals(apk)) new File(entry.apk).delete();
        entry.apk = apk;
        if (entry.userIds.isEmpty()) addUser(entry, pkg, 0);
        return new MJAppInstallerResult(save() ? 0 : STATUS_NOT_SAVED);
    }

    public void createClone(int userId, String packageName, NameIconCallback callback) {
        installPackageAsUser(userId, packageName);
    }

    public boolean isPackageAllowedForUser(String packageName, int flag) {
        return isInstalled(packageName);
    }

    /** Whether the host has the package installed. */
    public boolean isInstalled(String packageName) {
        try {
            Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the package is installed in the virtual space. */
    public synchronized boolean isAppInstalled(String packageName) {
        return packages().containsKey(packageName);
    }

    public synchronized boolean uninstallPackage(String packageName) {
        Entry entry = packages().remove(packageName);
        if (entry == null) return false;
        if (entry.apk != null) new File(entry.apk).delete();
        FileUtils.delete(getDataDir(packageName, 0).getParentFile());
        return save();
    }

    /** Removes one user's copy of a package; the package goes with its last user. */
    public synchronized boolean uninstallPackageAsUser(String packageName, int userId) {
        Entry entry = packages().get(packageName);
        if (entry == null || !entry.userIds.contains(userId)) return false;
        if (entry.userIds.size() == 1) return uninstallPackage(packageName);
        entry.userIds.remove(userId);
        FileUtils.delete(getDataDir(packageName, userId));
        return save();
    }

    /** Adds a user to a package of the virtual space, or installs a package the host has for that user. */
    public synchronized boolean installPackageAsUser(int userId, String packageName) {
        Entry entry = packages().get(packageName);
        if (entry == null) {
            if (!isInstalled(packageName)) return false;
            entry = new Entry();
            packages.put(packageName, entry);
        }
        addUser(entry, packageName, userId);
        return save();
    }

    public synchronized InstalledAppInfo getInstalledAppInfo(String packageName, int flags) {
        Entry entry = packages().get(packageName);
        if (entry == null) return null;
        int[] userIds = new int[entry.userIds.size()];
        int i = 0;
        for (int userId : entry.userIds) userIds[i++] = userId;
        return new InstalledAppInfo(packageName, entry.apk, userIds);
    }

    public synchronized List<InstalledAppInfo> getInstalledApps(int flags) {
        List<InstalledAppInfo> list = new ArrayList<>();
        for (String packageName : packages().keySet()) list.add(getInstalledAppInfo(packageName, flags));
        return list;
    }

    /** Drops a package whose source is gone: its APK copy deleted, or the host's package uninstalled. */
    public synchronized void refreshPackage(String packageName) {
        Entry entry = packages().get(packageName);
        if (entry == null) return;
        boolean gone = entry.apk != null ? !new File(entry.apk).isFile() : !isInstalled(packageName);
        if (gone) uninstallPackage(packageName);
    }

    /** The folder holding one clone's data (read by the backup stand-in). */
    public File getDataDir(String packageName, int userId) {
        return new File(Utils.getApp().getFilesDir(), "engine/data/" + packageName + "/" + userId);
    }

    synchronized void reload() {
        loadedFor = null;
    }

    private void addUser(Entry entry, String packageName, int userId) {
        entry.userIds.add(userId);
        getDataDir(packageName, userId).mkdirs();
    }

    // Lines of "package TAB apk-or-empty TAB user,user"; read again when the application changes.
    private File stateFile() {
        return new File(Utils.getApp().getFilesDir(), "engine/packages");
    }

    private Map<String, Entry> packages() {
        Application app = Utils.getApp();
        if (app != loadedFor) {
            loadedFor = app;
            packages.clear();
            String text = FileIOUtils.readFile2String(stateFile());
            if (text != null) {
                for (String line : text.split("\n")) {
                    String[] parts = line.split("\t", -1);
                    if (parts.length < 3) continue;
                    Entry entry = new Entry();
                    entry.apk = parts[1].isEmpty() ? null : parts[1];
                    for (String id : parts[2].split(",")) entry.userIds.add(Integer.parseInt(id));
                    packages.put(parts[0], entry);
                }
            }
        }
        return packages;
    }

    private boolean save() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Entry> e : packages.entrySet()) {
            text.append(e.getKey()).append('\t').append(e.getValue().apk == null ? "" : e.getValue().apk).append('\t');
            String sep = "";
            for (int userId : e.getValue().userIds) {
                text.append(sep).append(userId);
                sep = ",";
            }
            text.append('\n');
        }
        return FileIOUtils.writeFileFromString(stateFile(), text.toString());
    }
}
