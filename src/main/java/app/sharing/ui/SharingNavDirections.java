package app.sharing.ui;

public abstract class SharingNavDirections {

    /**
     * Created once when the class loads. The null marker is ignored by the Companion constructor.
     */
    public static final Companion Companion = new Companion(null);
}
