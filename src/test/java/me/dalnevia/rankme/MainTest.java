package me.dalnevia.rankme;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	/**
	 * Feeds the lines to standard input, captures everything printed while Server.main runs, then
	 * restores standard output.
	 */
	String run(String lines) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		System.setOut(stdout);
		return out.toString();
	}

	void check(String lines, String answer) throws Exception {
		assertTrue(run(lines).contains(answer));
		assertTrue(run(lines.replaceAll("(?m)^", "/")).contains(answer));
	}

	@Test
	public void rankmePrintsTheHelp() throws Exception {
		check("rankme\n", "/seerank [player] - ");
	}

	@Test
	public void setrankReplacesTheRanksAndSeerankShowsThem() throws Exception {
		check("setrank Steve vip\nsetrank Steve admin\nseerank Steve\n", "vip\nSteve's groups: admin\nSteve's groups: admin\n");
	}

	@Test
	public void addrankAddsATimedRank() throws Exception {
		// 30d is 30 × 86400 = 2592000 seconds, so the time left starts with 259.
		check("addrank Alex vip 30d\n", "Alex's groups: vip (259");
	}

	@Test
	public void removerankTakesTheRankAway() throws Exception {
		check("setrank Alex vip\nremoverank Alex vip\n", "vip (1s left)\nAlex's groups:\n");
	}

	@Test
	public void listrankListsThePlayersWithTheRank() throws Exception {
		check("setrank Steve vip\nsetrank Bob admin\naddrank Alex vip 1h\nlistrank vip\n", "Users in vip: Alex Steve\n");
	}

	@Test
	public void aWrongNumberOfArgumentsAnswersWithTheUsage() throws Exception {
		check("setrank Steve\n", "Usage: /setrank [player] [rank]\n");
	}
}
