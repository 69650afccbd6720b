// Stand-in for the app's server, which can't be had here: a small working replacement on 127.0.0.1.
// It does the handshake (ECDH, as ClientEncryptionPolicy) and /e/v/personal/cs_addr_edit for real.
// The app reaches it through the proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=the port):
// requests come in absolute form and are served by path. Start: java stubs/server/appserver/Server.java 18084
package appserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Server {
	/** The status that asks the client to shake hands again: its session has expired. */
	public static final int SHAKE_HANDS_STATUS = 1001;
	private static final String[] ADDRESS_FIELDS = {"contact_man", "contact_phone", "province", "address"};
	private static final Pattern STRING_FIELD = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

	/** The addresses kept, each with the fields the client sent. */
	public final List<Map<String, String>> addresses = Collections.synchronizedList(new ArrayList<>());
	/** How long a session lives. */
	public volatile long sessionMillis = 30 * 60 * 1000;
	private final Map<String, Session> sessions = new ConcurrentHashMap<>();
	private final SecureRandom random = new SecureRandom();
	private final HttpServer http;

	private record Session(SecretKeySpec key, long created) {}

	private interface Handler {
		String handle(Map<String, String> form) throws Exception;
	}

	public Server(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		route("/nv/shakeHands", this::shakeHands);
		route("/e/v/personal/cs_addr_edit", this::editAddress);
		http.start();
	}

	public static void main(String[] args) throws IOException {
		new Server(Integer.parseInt(args[0]));
		System.out.println("app server stand-in on 127.0.0.1:" + args[0]);
	}

	public void stop() {
		http.stop(0);
	}

	/** Each reply is 200 with JSON; a request it can't read gets 400, one from an unknown session 403. */
	private void route(String path, Handler handler) {
		http.createContext(path, exchange -> {
			int code = 200;
			String body;
			try {
				body = handler.handle(form(new String(exchange.getRequestBody().readAllBytes(), UTF_8)));
			} catch (SecurityException e) {
				code = 403;
				body = e.getMessage();
			} catch (Exception e) {
				code = 400;
				body = String.valueOf(e);
			}
			byte[] bytes = body.getBytes(UTF_8);
			exchange.sendResponseHeaders(code, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
	}

	private static Map<String, String> form(String body) {
		Map<String, String> form = new HashMap<>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
			}
		}
		return form;
	}

	/** Agrees a key with the client's EC public key and opens a session for it. */
	private String shakeHands(Map<String, String> form) throws Exception {
		PublicKey clientKey = KeyFactory.getInstance("EC")
				.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(form.get("public_key"))));
		KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
		generator.initialize(((ECPublicKey) clientKey).getParams());
		KeyPair pair = generator.generateKeyPair();
		KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
		agreement.init(pair.getPrivate());
		agreement.doPhase(clientKey, true);
		SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret()), "AES");
		String id = UUID.randomUUID().toString();
		sessions.put(id, new Session(key, System.currentTimeMillis()));
		return "{\"status\":1,\"data\":{\"security_session_id\":\"" + id + "\",\"public_key\":\""
				+ Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()) + "\"}}";
	}

	private String editAddress(Map<String, String> form) throws Exception {
		String id = form.get("security_session_id");
		Session session = id == null ? null : sessions.get(id);
		if (session == null) {
			throw new SecurityException("unknown session");
		}
		if (System.currentTimeMillis() - session.created() >= sessionMillis) {
			sessions.remove(id);
			return reply(session.key(), SHAKE_HANDS_STATUS, "请重新握手");
		}
		// the client URL-encodes the data before the form encodes it again
		byte[] data = Base64.getDecoder().decode(URLDecoder.decode(form.get("data"), UTF_8));
		byte[] iv = Base64.getDecoder().decode(form.get("iv"));
		Map<String, String> fields = fields(new String(cipher(Cipher.DECRYPT_MODE, session.key(), iv).doFinal(data), UTF_8));
		if (isEmpty(fields.get("token"))) {
			return reply(session.key(), 0, "请先登录");
		}
		for (String field : ADDRESS_FIELDS) {
			if (isEmpty(fields.get(field))) {
				return reply(session.key(), 0, "缺少" + field);
			}
		}
		addresses.add(fields);
		return reply(session.key(), 1, "保存成功");
	}

	/** The string fields of a flat JSON object. */
	private static Map<String, String> fields(String json) {
		Map<String, String> fields = new HashMap<>();
		Matcher matcher = STRING_FIELD.matcher(json);
		while (matcher.find()) {
			fields.put(unescape(matcher.group(1)), unescape(matcher.group(2)));
		}
		return fields;
	}

	private static String unescape(String s) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\') {
				c = s.charAt(++i);
				if (c == 'u') {
					c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
					i += 4;
				} else {
					c = "\"\\/\b\f\n\r\t".charAt("\"\\/bfnrt".indexOf(c));
				}
			}
			out.append(c);
		}
		return out.toString();
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/** {"iv", "data"}: the status and data.text encrypted with the session's key and a fresh IV. */
	private String reply(SecretKeySpec key, int status, String text) throws Exception {
		byte[] iv = new byte[16];
		random.nextBytes(iv);
		String json = "{\"status\":" + status + ",\"data\":{\"text\":\"" + text + "\"}}";
		byte[] data = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(json.getBytes(UTF_8));
		Base64.Encoder base64 = Base64.getEncoder();
		return "{\"iv\":\"" + base64.encodeToString(iv) + "\",\"data\":\"" + base64.encodeToString(data) + "\"}";
	}

	private static Cipher cipher(int mode, SecretKeySpec key, byte[] iv) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, key, new IvParameterSpec(iv));
		return cipher;
	}
}
