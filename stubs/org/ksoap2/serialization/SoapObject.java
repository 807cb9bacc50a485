// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapObject (not on Maven Central): a named element with ordered properties.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike ksoap2's, this stub keeps only property names and values, with no PropertyInfo types or
 * attributes.
 */
public class SoapObject {

	final String namespace;
	final String name;
	final List<String> names = new ArrayList<>();
	final List<Object> values = new ArrayList<>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		names.add(name);
		values.add(value);
		return this;
	}

	/** The value of the first property with that name; throws when there is none. */
	public Object getProperty(String name) {
		int i = names.indexOf(name);
		if (i < 0) {
			throw new RuntimeException("illegal property: " + name);
		}
		return values.get(i);
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder(name).append('{');
		for (int i = 0; i < names.size(); i++) {
			b.append(names.get(i)).append('=').append(values.get(i)).append("; ");
		}
		return b.append('}').toString();
	}
}
