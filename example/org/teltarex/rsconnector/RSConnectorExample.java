// The start: a command-line host doing the connector framework's part for one job (see README).
package org.teltarex.rsconnector;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.teltarex.framework.common.objects.Attribute;
import org.teltarex.framework.common.objects.ConnectorObject;
import org.teltarex.framework.common.objects.ObjectClass;
import org.teltarex.framework.common.objects.OperationOptions;
import org.teltarex.framework.common.objects.OperationalAttributes;
import org.teltarex.framework.common.objects.ResultsHandler;
import org.teltarex.framework.common.objects.Uid;

/**
 * Command-line driver: args[0] is the service base URI, args[1] names the job, and any further
 * arguments belong to that job.
 */
public class RSConnectorExample {

	/**
	 * One empty options object, shared by every call here and, through static import, by
	 * RSConnectorTest.
	 */
	static final OperationOptions OPTIONS = new OperationOptions();

	public static void main(String[] args) {
		RSConnector connector = connect(args[0]);
		String job = args[1];
		if (job.equals("schema")) {
			System.out.println(connector.schema());
		} else if (job.equals("search")) {
			// Returning true asks for the next record, so every record is printed.
			search(connector, new ResultsHandler() {
				public boolean handle(ConnectorObject object) {
					System.out.println(object);
					return true;
				}
			});
		} else if (job.equals("create")) {
			// Arguments from index 2 are field=value pairs, e.g. create id=1 name=Ann exp=3
			// salary=5000.
			System.out.println(connector.create(ObjectClass.ACCOUNT, attributes(args, 2), OPTIONS));
		} else if (job.equals("update")) {
			// args[2] is the uid to change, and pairs from index 3 are the replacement values.
			System.out.println(update(connector, args[2], attributes(args, 3)));
		} else if (job.equals("delete")) {
			connector.delete(ObjectClass.ACCOUNT, new Uid(args[2]), OPTIONS);
		}
		// Reached after any job name, even one that matches no branch, but not when a job throws.
		connector.dispose();
	}

	static RSConnector connect(String uri) {
		RSConfiguration config = new RSConfiguration();
		config.setUri(uri);
		RSConnector connector = new RSConnector();
		// init must receive the configuration before checkAlive is called.
		connector.init(config);
		connector.checkAlive();
		return connector;
	}

	//the "field=value" arguments from index from on
	static Set<Attribute> attributes(String[] args, int from) {
		Set<Attribute> attributes = new HashSet<Attribute>();
		for (int i = from; i < args.length; i++) {
			// Limit 2 keeps any later '=' in the value, so "name=a=b" gives name and "a=b"; an
			// argument with no '=' makes pair[1] throw ArrayIndexOutOfBoundsException.
			String[] pair = args[i].split("=", 2);
			attributes.add(new Attribute(pair[0], pair[1]));
		}
		return attributes;
	}

	static void search(RSConnector connector, ResultsHandler handler) {
		// Only the first translated query is used, and an empty list becomes a null query.
		List<String> queries = connector.createFilterTranslator(ObjectClass.ACCOUNT, OPTIONS).translate(null);
		connector.executeQuery(ObjectClass.ACCOUNT, queries.isEmpty() ? null : queries.get(0), handler, OPTIONS);
	}

	//the attributes of the object under this uid
	static Set<Attribute> current(RSConnector connector, final String uid) {
		final Set<Attribute> current = new HashSet<Attribute>();
		search(connector, new ResultsHandler() {
			public boolean handle(ConnectorObject object) {
				// The handler never stops early, so every record is scanned, and when no uid
				// matches the set stays empty.
				if (object.getUid().getValue().get(0).equals(uid))
					current.addAll(object.getAttributes());
				return true;
			}
		});
		return current;
	}

	//the current attributes go in beside the replaced ones, as the host does
	static Uid update(RSConnector connector, String uid, Set<Attribute> replace) {
		// toArray() fills the varargs directly, so each current Attribute becomes one value; the
		// caller's set is changed in place.
		replace.add(new Attribute(OperationalAttributes.CURRENT_ATTRIBUTES, current(connector, uid).toArray()));
		return connector.update(ObjectClass.ACCOUNT, new Uid(uid), replace, OPTIONS);
	}
}
