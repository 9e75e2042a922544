// Stand-in for the CRFsuite executable, which no package registry serves here. It implements only
// "crfsuite tag -m MODEL FILE", on a model format of its own: plain text, one
// "label<TAB>attribute<TAB>weight" a line. FILE is in CRFsuite's data format: one item a line, a
// label field and then tab-separated attributes ("\:" and "\\" escape ':' and '\', an unescaped
// ':' starts the attribute's scale), and a blank line after each sequence. For each item it sums
// the weights of the item's attributes per label and prints the best label, or O when none scores
// above zero; a blank line follows each sequence.
import java.io.BufferedReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CrfSuite {

	public static void main(String[] args) throws Exception {
		if (args.length != 4 || !args[0].equals("tag") || !args[1].equals("-m")) {
			System.err.println("usage: crfsuite tag -m MODEL FILE");
			System.exit(1);
		}
		// attribute -> label -> weight
		Map<String, Map<String, Double>> weights = new HashMap<>();
		for (String line : Files.readAllLines(Paths.get(args[2]), StandardCharsets.UTF_8)) {
			String[] items = line.split("\t");
			if (items.length == 3)
				weights.computeIfAbsent(items[1], k -> new LinkedHashMap<>()).put(items[0], Double.parseDouble(items[2]));
		}
		PrintStream out = new PrintStream(System.out, false, "UTF-8");
		BufferedReader reader = Files.newBufferedReader(Paths.get(args[3]), StandardCharsets.UTF_8);
		String line;
		while ((line = reader.readLine()) != null) {
			if (line.trim().isEmpty()) {
				out.println();
				continue;
			}
			Map<String, Double> scores = new LinkedHashMap<>();
			String[] fields = line.split("\t");
			for (int f = 1; f < fields.length; f++) {
				StringBuilder name = new StringBuilder();
				double scale = 1.0;
				for (int i = 0; i < fields[f].length(); i++) {
					char c = fields[f].charAt(i);
					if (c == '\\' && i + 1 < fields[f].length()) {
						name.append(fields[f].charAt(++i));
					} else if (c == ':') {
						scale = Double.parseDouble(fields[f].substring(i + 1));
						break;
					} else {
						name.append(c);
					}
				}
				Map<String, Double> labels = weights.get(name.toString());
				if (labels != null)
					for (Map.Entry<String, Double> e : labels.entrySet())
						scores.merge(e.getKey(), e.getValue() * scale, Double::sum);
			}
			String best = "O";
			double bestScore = 0;
			for (Map.Entry<String, Double> e : scores.entrySet()) {
				if (e.getValue() > bestScore) {
					best = e.getKey();
					bestScore = e.getValue();
				}
			}
			out.println(best);
		}
		out.flush();
	}
}
