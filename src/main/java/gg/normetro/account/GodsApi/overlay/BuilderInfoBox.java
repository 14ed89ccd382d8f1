/*
 * Draws a bottom-left overlay panel with a title and five label/value rows: a fixed rate, elapsed
 * run time, status, last message and count, the values read from static fields of
 * AccBuilderShamans. Labels come from a static string table that the class fills once at load time
 * through three decoding helpers, and every index, size and layout number is looked up in a static
 * int table. The int table must be built before the string table, because the string table's size,
 * its slot indices and the cipher mode all come from it.
 */
package gg.normetro.account.GodsApi.overlay;

import com.google.inject.Inject;

import gg.normetro.account.AccBuilderShamans;
import gg.normetro.account.BuilderConfig;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import account.builder.shamans.bank.GameActions;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

public class BuilderInfoBox extends OverlayPanel
{
	/**
	 * Index 0 is the border padding (10), indices 1 to 6 hold 0 to 5 and serve as string slots,
	 * and indices 7 and 8 are the width parts. Index 9 is the string count (58 ^ 60 = 6) and index
	 * 10 the DES key length (55 ^ 63 = 8).
	 */
	private static int[] constants;

	private final BuilderConfig builderConfig;
	private final AccBuilderShamans builderShamans;

	private static String[] strings;

	static
	{
		// Must precede initStrings, otherwise the string table's size and indices read from a null
		// array.
		initConstants();
		initStrings();
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		// Milliseconds since the shared start time, formatted for display by
		// GameActions.formatDuration.
		long elapsed = System.currentTimeMillis() - AccBuilderShamans.startTime;
		double rate = 0.1;
		// Border of 10 pixels on every side.
		panelComponent.setBorder(
				new Rectangle(constants[0], constants[0], constants[0], constants[0]));
		panelComponent.getChildren().add(
				TitleComponent.builder().color(ColorScheme.BRAND_ORANGE).text(strings[constants[1]]).build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(strings[constants[2]]).right("" + rate).build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(strings[constants[3]]).right(GameActions.formatDuration(elapsed)).build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(strings[constants[4]]).right(AccBuilderShamans.status).build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(strings[constants[5]])
				.right(String.valueOf(AccBuilderShamans.lastMessage))
				.build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(strings[constants[6]])
				.right(String.valueOf(AccBuilderShamans.count))
				.build());

		int width    = constants[7];
		// Width 258 + 20 = 278, height taken from constants[1], which is 0.
		panelComponent.setPreferredSize(new Dimension(width + constants[8], constants[1]));
		return super.render(graphics);
	}

	/**
	 * Hashes the key, uses the digest bytes as the key and opens the cipher with mode 2
	 * (Cipher.DECRYPT_MODE). It then Base64-decodes the input and returns the result as UTF-8
	 * text. On any exception it prints the trace and returns null, so that label slot holds null.
	 */
	private static String decryptAes(String data, String key)
	{
		try
		{
			MessageDigest digest = MessageDigest.getInstance("");
			byte[] keyHash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKey = new SecretKeySpec(keyHash, "");

			Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[3], secretKey);

			byte[] dataBytes = Base64.getDecoder()
					.decode(data.getBytes(StandardCharsets.UTF_8));
			byte[] raw = cipher.doFinal(dataBytes);
			return new String(raw, StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	private static String decryptDes(String cipherText, String keyStr)
	{
		try
		{
			MessageDigest digest = MessageDigest.getInstance("");
			byte[] fullKey = digest.digest(keyStr.getBytes(StandardCharsets.UTF_8));

			// DES takes the first 8 bytes of the hashed key
			byte[] desKeyBytes = Arrays.copyOf(fullKey, constants[10]);
			SecretKeySpec desKey = new SecretKeySpec(desKeyBytes, "DES");

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[3], desKey);

			byte[] cipherBytes = Base64.getDecoder()
					.decode(cipherText.getBytes(StandardCharsets.UTF_8));
			byte[] raw = cipher.doFinal(cipherBytes);

			return new String(raw, StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Base64-decodes the input, then XORs each character with the key characters in turn from
	 * index 0. For example, a three-character key uses key positions 0, 1, 2, 0, 1 and so on.
	 */
	private static String xorDecode(String str, String key) {
		str = new String(Base64.getDecoder()
				.decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIdx = constants[1];
		for (char c : str.toCharArray()) {
			char d = (char) (c ^ keyChars[keyIdx++ % keyChars.length]);
			sb.append(d);
		}
		return sb.toString();
	}

	private static void initStrings()
	{
		// Six slots: slot 0 is the title and slots 1 to 5 are the row labels, in the order render
		// shows them.
		strings    = new String[constants[9]];
		strings[constants[1]]	= xorDecode("", "");
		strings[constants[2]]	= decryptAes("", "");

		strings[constants[3]]	= decryptDes("", "");

		strings[constants[4]]	= decryptDes("", "");

		strings[constants[5]]	= decryptDes("", "");

		strings[constants[6]]	= xorDecode("", "");
	}

	private static void initConstants()
	{
		constants    = new int[11];
		constants[0] = 10;
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 4;
		constants[6] = 5;
		constants[7] = 258;
		constants[8] = 20;
		constants[9] = 58 ^ 60;
		constants[10] = 55 ^ 63;
	}

	/**
	 * Guice builds this with the plugin and config, and the overlay is anchored at the bottom left
	 * of the screen.
	 */
	@Inject
	private BuilderInfoBox(AccBuilderShamans builderShamans, BuilderConfig builderConfig)
	{
		this.builderShamans = builderShamans;
		this.builderConfig = builderConfig;
		setPosition(OverlayPosition.BOTTOM_LEFT);
	}
}
