package app.net.model;

import java.io.Serializable;

/**
 * A key and its value, serialised to JSON by their public fields.
 */
public class KeyValuePair implements Serializable {
	public String key;
	public String value;

	public KeyValuePair(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
