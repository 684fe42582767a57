package app.net.model;

import java.io.Serializable;

/**
 * The constructor ignores both arguments, so instances carry no data.
 */
public class KeyValuePair implements Serializable {

	public KeyValuePair(String key, String value) {
	}
}
