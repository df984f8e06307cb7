/*
 * Runs the connector end to end against a fresh in-memory employee service, started on a free port
 * before each test and stopped after it. The tests reuse the example's connect, attributes,
 * search, current and update helpers through static import, so they exercise the same call paths
 * as the command line. They check the schema text, the search order, stopping a search early, a
 * partial update, and delete. They also check that a missing record, a missing field and a
 * non-numeric field each fail.
 */
package org.teltarex.rsconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.teltarex.rsconnector.RSConnectorExample.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.teltarex.framework.common.objects.Attribute;
import org.teltarex.framework.common.objects.AttributeUtil;
import org.teltarex.framework.common.objects.ConnectorObject;
import org.teltarex.framework.common.objects.ObjectClass;
import org.teltarex.framework.common.objects.ResultsHandler;
import org.teltarex.framework.common.objects.Uid;

import com.restservice.EmpService;
import com.sun.net.httpserver.HttpServer;

public class RSConnectorTest {

	private HttpServer server;
	private RSConnector connector;

	@Before
	public void start() throws Exception {
		// Port 0 lets the system choose a free port, read back on the next line; each start
		// creates a new record store, so no data passes between tests.
		server = EmpService.start(0);
		connector = connect("http://localhost:" + server.getAddress().getPort());
	}

	@After
	public void stop() {
		server.stop(0);
	}

	private Object create(String... pairs) {
		// Builds attributes from index 0 and returns the first value of the returned Uid, e.g.
		// "1".
		return connector.create(ObjectClass.ACCOUNT, attributes(pairs, 0), OPTIONS).getValue().get(0);
	}

	//the uids that a handler answering so is handed
	private List<Object> uids(final boolean answer) {
		final List<Object> uids = new ArrayList<Object>();
		search(connector, new ResultsHandler() {
			public boolean handle(ConnectorObject object) {
				uids.add(object.getUid().getValue().get(0));
				// With false the search should end after the first record; with true it runs
				// through every record.
				return answer;
			}
		});
		return uids;
	}

	@Test
	public void schemaListsEveryField() {
		String schema = connector.schema().toString();
		for (String field : new String[] { "id", "name", "exp", "salary" })
			assertTrue(schema.contains(field + " createable updateable"));
	}

	@Test
	public void createdRecordsAreFoundUntilHandlerStops() {
		assertEquals("1", create("id=1", "name=Ann", "exp=3", "salary=5000"));
		create("id=2", "name=Bob", "exp=7", "salary=9000");
		// The service keeps its records in a TreeMap, so they come back in ascending id order.
		assertEquals(List.of("1", "2"), uids(true));
		assertEquals(List.of("1"), uids(false));
	}

	@Test
	public void updateKeepsFieldsNotReplaced() {
		create("id=1", "name=Ann", "exp=3", "salary=5000");
		assertEquals("1", update(connector, "1", attributes(new String[] { "salary=6000" }, 0)).getValue().get(0));
		// Reads the record back through current, so name and exp must survive an update that named
		// only salary.
		Map<String, Attribute> emp = AttributeUtil.toMap(current(connector, "1"));
		assertEquals(List.of("Ann"), emp.get("name").getValue());
		assertEquals(List.of("3"), emp.get("exp").getValue());
		assertEquals(List.of("6000"), emp.get("salary").getValue());
	}

	@Test
	public void deleteRemovesRecord() {
		create("id=1", "name=Ann", "exp=3", "salary=5000");
		connector.delete(ObjectClass.ACCOUNT, new Uid("1"), OPTIONS);
		assertTrue(uids(true).isEmpty());
	}

	@Test(expected = RuntimeException.class)
	public void updateOfMissingRecordFails() {
		// Uid 9 was never created, so current finds nothing to merge and the update is expected to
		// throw.
		update(connector, "9", attributes(new String[0], 0));
	}

	@Test(expected = NullPointerException.class)
	public void createRefusesMissingField() {
		// salary is left out here.
		create("id=1", "name=Ann", "exp=3");
	}

	@Test(expected = NumberFormatException.class)
	public void createRefusesNonNumericField() {
		// "three" cannot be parsed as an integer.
		create("id=1", "name=Ann", "exp=three", "salary=5000");
	}
}
