package com.cyriria.mutil.core.env;

// Stand-in for the virtual-app engine (not in the tree): the users of the virtual space, user 0 built
// in, the others kept in a small file under the app's own files dir.

import android.app.Application;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public final class EnvManager {

    public static final class UserInfo {
        public final int id;
        public final String name;
        public final int flags;

        UserInfo(int id, String name, int flags) {
            this.id = id;
            this.name = name;
            this.flags = flags;
        }
    }

    private static final EnvManager INSTANCE = new EnvManager();
    private final Map<Integer, UserInfo> users = new TreeMap<>();
    private Application loadedFor;

    public static EnvManager get() {
        return INSTANCE;
    }

    /** The host process itself runs as the space's first user. */
    public int getUserId() {
        return 0;
    }

    public synchronized UserInfo getUserInfo(int id) {
        return users().get(id);
    }

    /** Takes the lowest free id; null when the users file cannot be written. */
    public synchronized UserInfo createUser(String name, int flags) {
        int id = 0;
        while (users().containsKey(id)) id++;
        UserInfo user = new UserInfo(id, name, flags);
        users.put(id, user);
        StringBuilder text = new StringBuilder();
        for (UserInfo u : users.values()) {
            if (u.id != 0) text.append(u.id).append('\t').append(u.flags).append('\t').append(u.name).append('\n');
        }
        if (!FileIOUtils.writeFileFromString(usersFile(), text.toString())) {
            users.remove(id);
            return null;
        }
        return user;
    }

    private File usersFile() {
        return new File(Utils.getApp().getFilesDir(), "engine/users");
    }

    // Lines of "id TAB flags TAB name"; read again when the application changes.
    private Map<Integer, UserInfo> users() {
        Application app = Utils.getApp();
        if (app != loadedFor) {
            loadedFor = app;
            users.clear();
            users.put(0, new UserInfo(0, null, 0));
            String text = FileIOUtils.readFile2String(usersFile());
            if (text != null) {
                for (String line : text.split("\n")) {
                    String[] parts = line.split("\t", 3);
                    if (parts.length < 3) continue;
                    int id = Integer.parseInt(parts[0]);
                    users.put(id, new UserInfo(id, parts[2], Integer.parseInt(parts[1])));
                }
            }
        }
        return users;
    }
}
