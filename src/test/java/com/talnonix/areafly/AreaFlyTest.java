/*
 * Runs the console server end to end: each test feeds console lines through System.in, starts
 * Server.main with the named plug-ins, captures all printed text and checks for expected phrases.
 * A line is "op Name", a console command, "Name /command" or "Name x y z" to move that player, and
 * each move prints whether the player may fly. Areas are kept in plugins/AreaFly/config.yml, which
 * is deleted before every test so one test's areas never reach another.
 */
package com.talnonix.areafly;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class AreaFlyTest {

	/**
	 * Steve's two corners are 10 70 10 and 0 64 0, so Arena covers blocks 0 to 10, 64 to 70 and 0
	 * to 10; "//pos1" reaches WorldEdit as the label "/pos1" because dispatch strips one slash.
	 */
	private static final String ARENA = "Steve 10 70 10\nSteve //pos1\nSteve 0 64 0\nSteve //pos2\nSteve /af create Arena";
	/**
	 * Only the first corner is set; the second stays at 0 64 0 from an earlier ARENA in the same
	 * run, so Lobby spans x and z 0 to 20 at y 64.
	 */
	private static final String LOBBY = "Steve 20 64 20\nSteve //pos1\nSteve /af create Lobby";

	@Before
	public void clearConfig() {
		new File("plugins/AreaFly/config.yml").delete();
	}

	/**
	 * Server.main returns once the joined input lines run out; System.out is then restored and the
	 * captured text returned.
	 */
	private static String runWith(String plugins, String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(plugins.split(" "));
		System.setOut(console);
		return out.toString();
	}

	private static String run(String... lines) throws Exception {
		return runWith("WorldEdit AreaFly", lines);
	}

	private static void assertSaid(String out, String... parts) {
		for(String part : parts) {
			// The missing phrase becomes the failure message; only presence is checked, not order.
			assertTrue(part, out.contains(part));
		}
	}

	@Test
	public void enableAnswersOnlyWithWorldEdit() throws Exception {
		// The same /af gives help with WorldEdit enabled alongside and is unknown without it.
		assertTrue(runWith("AreaFly WorldEdit", "/af").startsWith("List of AreaFly commands:"));
		assertEquals("Unknown command\n", runWith("AreaFly", "/af"));
	}

	@Test
	public void helpForUnknownWord() throws Exception {
		assertTrue(run("/areafly fly").startsWith("List of AreaFly commands:"));
	}

	@Test
	public void createAndItsErrors() throws Exception {
		// In order: the console is refused, a missing name gives help, no selection asks for the
		// wand, ARENA creates lowercase arena, and "ARENA" then clashes with it.
		assertSaid(run("/af create Arena", "Steve /af create", "Steve /af create Arena", ARENA, "Steve /af create ARENA"),
				"[Steve] You have created an area named arena", "You must be a player", "[Steve] List of AreaFly", "[Steve] Use the worldedit wand", "[Steve] There is already an area");
	}

	@Test
	public void listShowsEveryArea() throws Exception {
		// The surrounding newlines make each name match a whole output line, not part of a
		// message.
		assertSaid(run(ARENA, LOBBY, "/af list"), "\narena\n", "\nlobby\n");
	}

	@Test
	public void deleteRemovesOnlyThatArea() throws Exception {
		// The first delete matches arena despite the capital, so the second finds nothing.
		String out = run(ARENA, LOBBY, "/af delete Arena", "/af delete arena", "/af list");
		assertSaid(out, "There is no area with that name", "\nlobby\n");
		assertFalse(out.contains("\narena\n"));
	}

	@Test
	public void getAreaInsideOutsideAndConsole() throws Exception {
		// 5 65 5 lies inside blocks 0 to 10 and 64 to 70, 50 65 50 lies outside, and the last
		// getarea comes from the console.
		assertSaid(run(ARENA, "Steve 5 65 5", "Steve /af getarea", "Steve 50 65 50", "Steve /af getarea", "/af getarea"),
				"[Steve] You are in arena", "[Steve] You are not in a defined area!", "You must be a player to use this command!");
	}

	@Test
	public void flightOnlyInsideAreasUnlessOperator() throws Exception {
		// ARENA's own moves print earlier, so the tail holds Alex inside, outside, and outside
		// again after op, which prints nothing.
		assertTrue(run(ARENA, "Alex 5 65 5", "Alex 50 65 50", "op Alex", "Alex 60 65 60").endsWith("Alex may fly\nAlex may not fly\nAlex may fly\n"));
	}

	@Test
	public void restartKeepsAreas() throws Exception {
		// Each run builds a new Server and plug-ins, so the second can only find arena through the
		// config file the first saved.
		run(ARENA);
		assertTrue(run("/af list").contains("\narena\n"));
	}
}
