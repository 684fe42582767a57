/*
 * Declares no fields or methods, so instances carry no data.
 */
package app.net.model;

public class EmptyBean {
}
