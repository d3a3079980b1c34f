package unnamed;

/** The app's view model (MainViewModel) as the settings content names it. */
public abstract class SettingsViewModel extends Parent {
    /** Clears the message banner. */
    public abstract void consumeMessage();

    public abstract void setBlockNotifications(boolean block);

    public abstract void setBlockNonStandardPopups(boolean block);
}
