/*
 * Shares one ConstantsHolder, created when the interface initializes, as Constants.instance.
 */
package app.constants;

public interface Constants {

    public static final ConstantsHolder instance = new ConstantsHolder();

}
