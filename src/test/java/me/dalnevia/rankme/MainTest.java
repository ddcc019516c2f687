package me.dalnevia.rankme;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	String run(String lines) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		System.setOut(stdout);
		return out.toString();
	}

	@Test
	public void rankmePrintsTheHelp() throws Exception {
		assertTrue(run("rankme\n").contains("/seerank [player] - "));
	}

	@Test
	public void setrankReplacesTheRanksAndSeerankShowsThem() throws Exception {
		assertTrue(run("setrank Steve vip\n/setrank Steve admin\nseerank Steve\n").endsWith(": admin\nSteve's groups: admin\nDisabling\n"));
	}

	@Test
	public void addrankAddsATimedRank() throws Exception {
		assertTrue(run("/addrank Alex vip 30d\n").contains("Alex's groups: vip (259"));
	}

	@Test
	public void removerankTakesTheRankAway() throws Exception {
		assertTrue(run("setrank Alex vip\n/removerank Alex vip\n").endsWith("vip (1s left)\nAlex's groups:\nDisabling\n"));
	}

	@Test
	public void listrankListsThePlayersWithTheRank() throws Exception {
		assertTrue(run("setrank Steve vip\nsetrank Bob admin\n/addrank Alex vip 1h\nlistrank vip\n").contains("Users in vip: Alex Steve\n"));
	}

	@Test
	public void aWrongNumberOfArgumentsAnswersWithTheUsage() throws Exception {
		assertTrue(run("setrank Steve\n").contains("Usage: /setrank [player] [rank]\n"));
	}
}
