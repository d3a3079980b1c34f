/*
 * Singleton with hard-wired answers: isActive always returns false and frameworkInfo always
 * returns the same fixed label.
 */
package io.github.alranex.standardizer.app.data;

public final class ModuleStatus {
    public static final ModuleStatus INSTANCE = new ModuleStatus();

    private ModuleStatus() {
        super();
    }

    public static final boolean isActive() {
        return false;
    }

    public static final String frameworkInfo() {
        return "未激活";
    }
}
