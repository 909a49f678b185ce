#!/usr/bin/env python3
"""Stand-in for the app's servers, for runs on this machine (loopback only); not the real service.

HTTP on --port:   GET /api/ip?lang=&ip=      IP detection from stubs/ranges.json
                  GET /api/dnsleak[?id=]     DNS-probe task id / resolvers recorded for it
                  GET /api/speed/session, /api/speed/ping, /api/speed/download?session=[&bytes=]
                  POST /api/speed/upload?session=     speed test (README, "Speed-test endpoints")
UDP on --stun-port (3478, where the app's setting sends STUN): Binding (RFC 5389), answers with
                  the sender's address (XOR-MAPPED-ADDRESS)
UDP on --dns-port: DNS responder; records which resolver asks for N.<id>.bash.ws, answers the
                  names in ranges.json "hosts", NXDOMAIN otherwise.
Start: python3 stubs/server.py --port 8480 [--dns-port 53]; the app is pointed at it with the JVM
property netlens.base=http://127.0.0.1:8480.
"""
import argparse, datetime, ipaddress, json, os, re, secrets, socket, struct, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "ranges.json"), encoding="utf-8"))
RANGES = [(ipaddress.ip_network(r["cidr"]), r) for r in DATA["ranges"]]
PROBES = {}  # DNS-probe id -> resolver addresses seen, in order
SESSIONS = set()  # speed-test session tokens handed out
LOCK = threading.Lock()
PROBE_NAME = re.compile(r"^\d+\.([a-z0-9]{4,40})\.bash\.ws\.?$", re.I)


def facts(address):
    ip = ipaddress.ip_address(address)
    return next((r for net, r in RANGES if ip.version == net.version and ip in net), None)


def detection(address):
    r = facts(address)
    if r is None:
        return None
    geo = {k: r[k] for k in ("country", "countryCode", "region", "city", "lat", "lon", "timezone", "asn", "asName", "isp", "org") if k in r}
    geo.update(ip=address, version=ipaddress.ip_address(address).version)
    out = {k: v for k, v in r.items() if k not in geo and k != "cidr"}
    out["geo"] = geo
    out.setdefault("consensus", {"total": len(r.get("sources", [])), "disagreement": False,
                                 "votes": [{"key": "clean" if r["risk"] < 50 else "risky", "count": len(r.get("sources", []))}]})
    ok = [s for s in r.get("sources", []) if s.get("ok")]
    out["riskBreakdown"] = {"weightedAvg": sum(s["risk"] for s in ok) / len(ok) if ok else r["risk"], "final": r["risk"],
                            "contributors": [{"source": s["source"], "risk": s["risk"], "weight": 1} for s in ok], "floors": []}
    out["fetchedAt"] = datetime.datetime.now(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%SZ")
    return out


class Http(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def send(self, code, body, ctype="application/json", headers=()):
        data = body if isinstance(body, bytes) else json.dumps(body, ensure_ascii=False).encode()
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        for k, v in headers:
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlparse(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        client = self.client_address[0].removeprefix("::ffff:")
        if url.path == "/api/ip":
            target = q.get("ip", "").strip() or client
            try:
                address = str(ipaddress.ip_address(target))
            except ValueError:
                try:
                    address = socket.getaddrinfo(target, None)[0][4][0]
                except OSError:
                    return self.send(422, {"error": "无法解析 " + target})
            body = detection(address)
            return self.send(200, body) if body else self.send(404, {"error": "没有 " + address + " 的数据"})
        if url.path == "/api/dnsleak":
            if "id" not in q:
                probe = secrets.token_hex(6)
                with LOCK:
                    PROBES[probe] = []
                return self.send(200, {"id": probe})
            with LOCK:
                seen = PROBES.get(q["id"])
            if seen is None:
                return self.send(404, {"error": "unknown id"})
            return self.send(200, [{"type": "dns", "ip": ip, "country": (facts(ip) or {}).get("country", ""),
                                    "country_iso": (facts(ip) or {}).get("countryCode", ""), "asn": (facts(ip) or {}).get("asn", "")} for ip in seen])
        if url.path == "/api/speed/session":
            token = secrets.token_hex(8)
            with LOCK:
                SESSIONS.add(token)
            return self.send(200, {"session": token})
        if url.path == "/api/speed/ping":
            return self.send(200, b"pong", "text/plain")
        if url.path == "/api/speed/download":
            if q.get("session") not in SESSIONS:
                return self.send(403, {"error": "unknown session"})
            size = int(q.get("bytes", 20_000_000))
            self.send_response(200)
            self.send_header("Content-Type", "application/octet-stream")
            self.send_header("Content-Length", str(size))
            self.send_header("x-ipok-exit-ip", client)
            self.end_headers()
            chunk = bytes(65536)
            for sent in range(0, size, len(chunk)):
                self.wfile.write(chunk[:min(len(chunk), size - sent)])
            return
        self.send(404, {"error": "not found"})

    def do_POST(self):
        url = urlparse(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        received, length = 0, int(self.headers.get("Content-Length", 0))
        while received < length:
            received += len(self.rfile.read(min(length - received, 65536)))
        if url.path != "/api/speed/upload":
            return self.send(404, {"error": "not found"})
        if q.get("session") not in SESSIONS:
            return self.send(403, {"error": "unknown session"})
        self.send(200, {"received": received})

    def log_message(self, *args):
        pass


def stun(sock):
    while True:
        data, (host, port, *_) = sock.recvfrom(2048)
        if len(data) < 20:
            continue
        kind, _, magic = struct.unpack("!HHI", data[:8])
        if kind != 0x0001 or magic != 0x2112A442:
            continue
        tid = data[8:20]
        ip = ipaddress.ip_address(host.removeprefix("::ffff:"))
        cookie = struct.pack("!I", 0x2112A442)
        xaddr = bytes(a ^ b for a, b in zip(ip.packed, (cookie + tid)[:len(ip.packed)]))
        value = struct.pack("!BBH", 0, 1 if ip.version == 4 else 2, port ^ 0x2112) + xaddr
        attr = struct.pack("!HH", 0x0020, len(value)) + value
        sock.sendto(struct.pack("!HHI", 0x0101, len(attr), 0x2112A442) + tid + attr, (host, port))


def dns(sock):
    while True:
        data, peer = sock.recvfrom(2048)
        if len(data) < 12:
            continue
        labels, i = [], 12
        while i < len(data) and data[i]:
            labels.append(data[i + 1:i + 1 + data[i]].decode("ascii", "replace"))
            i += 1 + data[i]
        question = data[12:i + 5]
        qtype = struct.unpack("!H", data[i + 1:i + 3])[0] if i + 3 <= len(data) else 0
        name = ".".join(labels).lower()
        m = PROBE_NAME.match(name)
        answer = None
        if m:
            with LOCK:
                seen = PROBES.get(m.group(1))
                if seen is not None and peer[0] not in seen:
                    seen.append(peer[0])
            answer = "127.0.0.1"
        elif name in DATA["hosts"]:
            answer = DATA["hosts"][name]
        rr = b""
        if answer and qtype == (1 if ipaddress.ip_address(answer).version == 4 else 28):
            packed = ipaddress.ip_address(answer).packed
            rr = struct.pack("!HHHIH", 0xC00C, qtype, 1, 60, len(packed)) + packed
        rcode = 0 if answer else 3
        header = data[:2] + struct.pack("!HHHHH", 0x8180 | rcode, 1, 1 if rr else 0, 0, 0)
        sock.sendto(header + question + rr, peer)


def main():
    p = argparse.ArgumentParser()
    p.add_argument("--port", type=int, default=8480)
    p.add_argument("--stun-port", type=int, default=3478)
    p.add_argument("--dns-port", type=int, default=0)
    a = p.parse_args()
    udp = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
    udp.bind(("127.0.0.1", a.stun_port))
    threading.Thread(target=stun, args=(udp,), daemon=True).start()
    if a.dns_port:
        d = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
        d.bind(("127.0.0.1", a.dns_port))
        threading.Thread(target=dns, args=(d,), daemon=True).start()
    print("stubs listening on 127.0.0.1:%d" % a.port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", a.port), Http).serve_forever()


if __name__ == "__main__":
    main()
