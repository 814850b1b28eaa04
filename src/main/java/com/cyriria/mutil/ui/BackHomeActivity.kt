/*
 * Brings the main tab screen to the front and then closes itself. It searches the running tasks
 * for one whose base or top activity is MainTabActivity and moves that task forward. Only when no
 * task matches does it start MainTabActivity with an intent. It finishes in both cases, so it
 * never stays on the back stack.
 */
package com.cyriria.mutil.ui

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyriria.mutil.ui.main.MainTabActivity

/**
 * 回到主界面：主界面所在的Task已在运行时移到前台，否则启动一个新的主界面
 */
class BackHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val mainActivityName = ComponentName(this, MainTabActivity::class.java)
        var startSuccess = false

        // 遍历所有正在运行的Task
        val taskList = am.getRunningTasks(Integer.MAX_VALUE)
        for (info in taskList) {
            // Matching either end of the task finds a task started by MainTabActivity and also one
            // where it sits on top; the first matching task wins.
            if (info.baseActivity == mainActivityName || info.topActivity == mainActivityName) {
                am.moveTaskToFront(info.id, 0)
                startSuccess = true
                break
            }
        }
        // 没有找到已运行的MainTabActivity，就直接启动一个新的
        if (!startSuccess) {
            val intent = Intent(this, MainTabActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 如果Activity在task中已经启动，直接移动到堆栈顶部，而不是重新创建它
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
        finish()
    }

}
