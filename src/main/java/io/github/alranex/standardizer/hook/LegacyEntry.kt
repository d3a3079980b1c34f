/*
 * Hooks framework classes in each app process the module is loaded into, so that resumed
 * activities, posted notifications, shown dialogs and shown popup windows pass through HookCore or
 * BoundaryCore. initZygote gives RuleLoader the module APK path first, so later rule lookups can
 * read the bundled rules; handleLoadPackage then chooses what to hook for each package. Every hook
 * install and every hook body is wrapped in runCatching, so a missing method or a throwing check
 * leaves the host app on its stock behaviour. The module's own package only gets its status
 * answers replaced.
 */
package io.github.alranex.standardizer.hook

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.view.View
import android.widget.PopupWindow
import de.robv.android.xposed.IXposedHookLoadPackage
import de.robv.android.xposed.IXposedHookZygoteInit
import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XC_MethodReplacement
import de.robv.android.xposed.XposedBridge
import de.robv.android.xposed.XposedHelpers
import de.robv.android.xposed.callbacks.XC_LoadPackage

/**
 * Entry point for the legacy Xposed API.
 *
 * Installs the activity, notification, dialog and popup hooks in every target package, and
 * reports the module as active to the module's own app.
 */
class LegacyEntry : IXposedHookLoadPackage, IXposedHookZygoteInit {

    override fun initZygote(startupParam: IXposedHookZygoteInit.StartupParam) {
        // Only the APK path is passed, so a remote provider set through a later init call is not
        // cleared by this one.
        RuleLoader.init(startupParam.modulePath)
    }

    override fun handleLoadPackage(lpparam: XC_LoadPackage.LoadPackageParam) {
        // Kill-switch: a protected package keeps every stock surface, so install no hook at all
        // on it.
        if (ProtectedApps.isProtected(lpparam.packageName)) {
            // isProtected is given the raw package name, while the skip is announced under its
            // normalized form.
            ProtectedApps.announceSkip(ProtectedApps.normalize(lpparam.packageName))
            return
        }
        // Only the first package loaded in a process is hooked.
        if (!lpparam.isFirstApplication) return

        when (lpparam.packageName) {
            "android" -> Unit // the system framework gets no hooks
            SELF_PACKAGE -> hookSelf(lpparam.classLoader)
            else -> {
                // The hook sits on the framework Activity class, so it fires after onResume of
                // every activity in the process; if installing it fails, the notification, dialog
                // and popup hooks below are still installed.
                runCatching {
                    XposedHelpers.findAndHookMethod(
                        Activity::class.java,
                        "onResume",
                        object : XC_MethodHook() {
                            override fun afterHookedMethod(param: MethodHookParam) {
                                runCatching { HookCore.onActivityResumed(param.thisObject as Activity) }
                            }
                        },
                    )
                }
                // Load the rules on a background thread before the hooks first need them.
                RuleLoader.warmUpInBackground()
                hookNotifications(lpparam)
                hookDialogs(lpparam.packageName)
                hookPopups(lpparam.packageName)
            }
        }
    }

    private fun hookSelf(classLoader: ClassLoader) {
        runCatching {
            // The module's own status screen asks ModuleStatus whether the framework is active;
            // its answers are replaced here from inside the hooked process.
            val status = classLoader.loadClass("io.github.alranex.standardizer.app.data.ModuleStatus")
            // returnConstant replaces the whole method body, so the app's own isActive code never
            // runs in this process.
            XposedHelpers.findAndHookMethod(status, "isActive", XC_MethodReplacement.returnConstant(true))
            // The bridge version is read once, when the hook is installed, and baked into the
            // returned text.
            XposedHelpers.findAndHookMethod(
                status,
                "frameworkInfo",
                XC_MethodReplacement.returnConstant("Xposed API 82 · bridge ${XposedBridge.getXposedVersion()}"),
            )
        }
    }

    private fun hookDialogs(packageName: String) {
        runCatching {
            XposedHelpers.findAndHookMethod(
                Dialog::class.java,
                "show",
                object : XC_MethodHook() {
                    override fun afterHookedMethod(param: MethodHookParam) {
                        runCatching {
                            val dialog = param.thisObject as Dialog
                            // The check runs after show has returned, so a blocked dialog is
                            // dismissed once it is already showing; packageName is the one
                            // captured when the hook was installed.
                            if (BoundaryCore.INSTANCE.shouldBlockNonStandardDialog(dialog, packageName)) {
                                dialog.dismiss()
                            }
                        }
                    }
                },
            )
        }
    }

    /** The framework-side half of the notification guard; see [BoundaryCore]. */
    private fun hookNotifications(lpparam: XC_LoadPackage.LoadPackageParam) {
        runCatching {
            // The class is resolved by name through the app's class loader; if that lookup throws,
            // neither notify overload is hooked.
            val manager = XposedHelpers.findClass("android.app.NotificationManager", lpparam.classLoader)
            val simple = object : XC_MethodHook() {
                override fun beforeHookedMethod(param: MethodHookParam) {
                    runCatching {
                        // In both hooked overloads the Notification is the last argument; as?
                        // yields null instead of throwing on any other type.
                        val notification = param.args.lastOrNull() as? Notification
                        if (BoundaryCore.INSTANCE.shouldBlockNotification(notification, lpparam.packageName)) {
                            // Setting a result in beforeHookedMethod skips the original notify, so
                            // the notification is never posted.
                            param.result = null // the method returns void
                        }
                    }
                }
            }

            // One callback serves both overloads, because each hook is bound to one exact
            // parameter list.
            XposedHelpers.findAndHookMethod(manager, "notify", Int::class.javaPrimitiveType, Notification::class.java, simple)
            XposedHelpers.findAndHookMethod(manager, "notify", String::class.java, Int::class.javaPrimitiveType, Notification::class.java, simple)
        }
    }

    private fun hookPopups(packageName: String) {
        runCatching {
            val hook = object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    runCatching {
                        // The as? cast with return ends the callback quietly for anything that is
                        // not a PopupWindow.
                        val popup = param.thisObject as? PopupWindow ?: return
                        if (BoundaryCore.INSTANCE.shouldBlockPopupWindow(popup, packageName)) popup.dismiss()
                    }
                }
            }
            // The three show overloads share one callback; if one lookup throws, the overloads
            // after it in this block are not hooked.
            XposedHelpers.findAndHookMethod(
                PopupWindow::class.java,
                "showAsDropDown",
                View::class.java,
                hook,
            )
            XposedHelpers.findAndHookMethod(
                PopupWindow::class.java,
                "showAsDropDown",
                View::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                hook,
            )
            XposedHelpers.findAndHookMethod(
                PopupWindow::class.java,
                "showAtLocation",
                View::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                hook,
            )
        }
    }

    companion object {
        /**
         * Matched against lpparam.packageName to send the module's own app to hookSelf instead of
         * the app hooks.
         */
        private const val SELF_PACKAGE = "io.github.alranex.standardizer"
    }
}
