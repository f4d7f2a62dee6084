/*
 * Runs the plugin through the stub Server: each test deletes plugins/ZamorConomy, sends System.out
 * into a buffer and builds a Server, which enables the plugin and writes its files. run feeds
 * typed lines to dispatch and returns what they printed as "[sender] message" lines.
 * editAndRestart edits a written file and builds a new Server so the plugin reads the edit.
 */
package pl.LanvaVik.ZC;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

	static final Path FOLDER = Path.of("plugins/ZamorConomy");
	static final String ALICE = "[Alice] §8[§2ZamorConomy§8]: ";
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before
	public void start() throws Exception {
		// Deepest paths come first, so each folder is already empty when it is deleted.
		if (Files.exists(FOLDER)) Files.walk(FOLDER).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
		// UTF-8 on both sides keeps the § colour sign intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
	}

	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) server.dispatch(line);
		return out.toString("UTF-8");
	}

	void editAndRestart(String file, String from, String to) throws Exception {
		Files.writeString(FOLDER.resolve(file), Files.readString(FOLDER.resolve(file)).replace(from, to));
		server = new Server();
	}

	@Test
	public void enablingWritesTheFiles() throws Exception {
		assertTrue(Files.readString(FOLDER.resolve("config.yml")).equals("LanguageFile: en_US\nVersion: 1.0.0\n"));
		for (String file : "Languages/en_US Languages/pl_PL accounts.yml".split(" ")) assertTrue(Files.exists(FOLDER.resolve(file)));
	}

	@Test
	public void pay() throws Exception {
		// Alice keeps 25 - 10.5 = 14.5, and Zed never joined.
		String out = run("join Alice", "join Bob", "givemoney 25 Alice", "Alice /pay Bob 10.5", "Bob /money", "Alice /pay Zed 1");
		assertTrue(out.contains(ALICE + "You paid 10.5$ to Bob\n" + ALICE + "You have 14.5$\n[Bob] §8[§2ZamorConomy§8]: You have 10.5$\n" + ALICE + "Zed is not"));
	}

	@Test
	public void givemoneyByAPlayer() throws Exception {
		// A givemoney with no name gives to the sender; "You gave" prints 2.0$ while a whole
		// balance prints 2$.
		String out = run("join Alice", "join Bob", "Alice /givemoney 5", "Alice /givemoney 2 Bob", "Bob /money");
		assertTrue(out.contains(ALICE + "You gave 5.0$ to Alice") && out.endsWith(ALICE + "You gave 2.0$ to Bob\n[Bob] §8[§2ZamorConomy§8]: You have 2$\n"));
	}

	@Test
	public void console() throws Exception {
		// A line whose first word is no joined player runs as CONSOLE, which may give money but
		// not check a balance.
		assertTrue(run("join Alice", "givemoney 25 Alice", "money").contains("You gave 25.0$ to Alice\n[CONSOLE] Players only!"));
	}

	@Test
	public void sidebarOnJoin() throws Exception {
		// The sidebar entry is the gold balance with score 0, sent again after each change.
		assertTrue(run("join Alice", "givemoney 25 Alice").startsWith("[Alice] sidebar §2Moneys: {§60=0}\n[Alice] sidebar §2Moneys: {§625=0}"));
	}

	@Test
	public void restart() throws Exception {
		run("join Alice", "givemoney 25 Alice");
		server = new Server();
		assertTrue(run("join Alice", "Alice /money").endsWith("You have 25$\n"));
		// Every "P" becomes "["; the test then checks only that accounts.yml still starts with "["
		// after another join and givemoney.
		editAndRestart("accounts.yml", "P", "[");
		run("join Alice", "givemoney 1 Alice");
		assertTrue(Files.readString(FOLDER.resolve("accounts.yml")).startsWith("["));
	}

	@Test
	public void polish() throws Exception {
		editAndRestart("config.yml", "en_US", "pl_PL");
		assertTrue(run("money").contains("Tylko dla graczy!"));
	}

	@Test
	public void payMovesNothingForANegativeInfiniteOrTooHighAmount() throws Exception {
		// Covers -1, 26 against the 25 held, and Infinity, which is first given to Bob and then
		// paid.
		assertTrue(!run("join Alice", "join Bob", "givemoney 25 Alice", "Alice /pay Bob -1", "Alice /pay Bob 26", "givemoney Infinity Bob", "Bob /pay Alice Infinity").contains("paid"));
		assertTrue(run("Alice /money").equals(ALICE + "You have 25$\n"));
	}

	@Test
	public void sidebarCutsALongEntry() throws Exception {
		// The 15-digit balance shows as §6, 13 digits and a +, 16 characters in all.
		assertTrue(run("join Alice", "givemoney 123456789012345 Alice").contains("{§61234567890123+=0}"));
	}

	@Test
	public void languageFileIsReplacedOnlyForAnotherVersion() throws Exception {
		editAndRestart("Languages/en_US", "Players only", "Edited");
		assertTrue(run("money").contains("Edited"));
		// An older Version in config.yml makes the restart rewrite en_US, dropping the edit that
		// the first restart kept.
		editAndRestart("config.yml", "1.0.0", "0.9");
		assertTrue(run("money").contains("Players only"));
	}
}
