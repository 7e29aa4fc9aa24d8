/*
 * Holds shared error-code strings as constants in a final class that declares no methods.
 */
package net.pritevan.common.utils;

public final class CommonError {
    public final static String GENERAL_ERROR = "GENERAL_ERROR";
    /**
     * Unlike the other constants here, this one's value differs from its name.
     */
    public final static String DNE = "DOES_NOT_EXIST";
    public final static String INVALID_PARAMETERS = "INVALID_PARAMETERS";
    public final static String TOKEN_EXPIRED = "TOKEN_EXPIRED";


    public final static String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";
}
