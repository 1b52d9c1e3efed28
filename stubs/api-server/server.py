"""Stand-in for the app's API server (which cannot be had here): serves every call
of repository/ApiService.kt from in-memory state built from seed.json, plus
solid-colour placeholder PNGs at /img/<name>.png.

    python3 stubs/api-server/server.py --port 8099    (--port 0 picks a free port)
"""
import argparse, hashlib, json, os, struct, threading, time, uuid, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

OK, BAD = 100200, 100400
seed = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json"), encoding="utf-8"))
TOPICS, PRODUCTS, TOPIC_PRODUCTS = {}, {}, {}  # id -> seed topic / product tuple; topic id -> product ids
BRANDS = {}
for t in seed["topics"]:
    TOPICS[t["id"]] = t
    TOPIC_PRODUCTS[t["id"]] = []
    for k, (name, brand, price) in enumerate(t["products"], 1):
        pid = "%d%02d" % (int(t["id"]), k)
        PRODUCTS[pid] = (t, name, BRANDS.setdefault(brand, str(len(BRANDS) + 1)), brand, price)
        TOPIC_PRODUCTS[t["id"]].append(pid)

USERS, CODES = {}, {}            # uid -> user bean; sign-in code -> uid
COLLECT, BROWSE = {}, {}         # uid -> {"p": [record], "t": [record]}, newest first
counter = [0]
lock = threading.Lock()


def png(name):
    r, g, b = hashlib.md5(name.encode()).digest()[:3]
    w = h = 64
    raw = (b"\0" + bytes((r, g, b)) * w) * h
    chunk = lambda k, d: struct.pack(">I", len(d)) + k + d + struct.pack(">I", zlib.crc32(k + d))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def product(base, pid):
    t, name, brand_id, brand, price = PRODUCTS[pid]
    sale = price * 0.85
    money = lambda v: "%.2f" % v
    return {"id": pid, "productName": name, "brandId": brand_id, "brandName": brand,
            "price": money(price), "priceRMB": money(price * 7), "salePrice": money(sale),
            "priceOff": "8.5", "infos": "", "specification": "标准装",
            "productInfo": "%s %s，免税价 $%s" % (brand, name, money(sale)), "source": "免税店",
            "doid": pid, "star": 5, "num": 100, "catId1": t["id"], "catId2": t["id"] + "01", "catId3": "",
            "dollar": money(sale), "rmb": money(sale * 7),
            "images": [base + "img/p%s_%d.png" % (pid, k) for k in (1, 2, 3)],
            "catStr": t["cat"], "isSelect": False}


def topic(base, tid):
    return {"id": tid, "topicName": TOPICS[tid]["name"], "isDelete": 0,
            "productIds": TOPIC_PRODUCTS[tid], "images": [base + "img/topic%s.png" % tid],
            "product": [product(base, p) for p in TOPIC_PRODUCTS[tid][:3]],
            "shareUrl": base + "api/product/topicId?topicId=%s&currentPage=1" % tid}


def subject(base, tids, banners=()):
    return {"topic": [topic(base, t) for t in tids],
            "images": [{"id": t, "imageUrl": base + "img/banner%s.png" % t, "topicId": t} for t in banners]}


class Fail(Exception):
    pass


class NoCall(Exception):
    pass


def need(cond, msg):
    if not cond:
        raise Fail(msg)


def page_of(p):
    need(str(p.get("currentPage", "")).isdigit() and int(p["currentPage"]) >= 1, "bad currentPage")
    return int(p["currentPage"])


def user(p):
    uid = str(p.get("userId", ""))
    need(uid in USERS, "unknown user")
    return uid


def add(store, uid, kind, key, val):
    recs = store.setdefault(uid, {"p": [], "t": []})[kind]
    old = [r for r in recs if r[key] == val]
    if store is COLLECT and old:
        return old[0]
    for r in old:
        recs.remove(r)
    counter[0] += 1
    rec = {"id": str(counter[0]), "userId": uid, key: val}
    recs.insert(0, rec)
    return rec


def remove(store, uid, kind, key, vals):
    recs = store.get(uid, {"p": [], "t": []})[kind]
    gone = [r for r in recs if r[key] in vals]
    for r in gone:
        recs.remove(r)
    return {"deletedCount": len(gone)}


def ids_of(p, key, table):
    v = p.get(key)
    vals = [str(x) for x in (v if isinstance(v, list) else [v])]
    need(v is not None and all(x in table for x in vals), "unknown " + key)
    return vals


def listed(uid, store, kind, key):
    return [r[key] for r in store.get(uid, {"p": [], "t": []})[kind]]


def login(base, p):
    code = str(p.get("code") or "")
    need(code, "missing code")
    if code not in CODES:
        uid = len(USERS) + 1
        openid = "oWX%08d" % uid
        USERS[str(uid)] = {"pageSize": 10, "currentPage": 1, "start": 0, "uid": uid,
                           "userName": "wx_%d" % uid, "password": "", "realName": "", "sflag": "1",
                           "lock": 0, "createDate": time.strftime("%Y-%m-%d %H:%M:%S"), "roles": "user",
                           "sToken": uuid.uuid4().hex, "textStr": uuid.uuid4().hex, "openId": openid,
                           "nickName": "用户%d" % uid, "headImgUrl": "img/avatar%d.png" % uid}
        CODES[code] = str(uid)
    u = dict(USERS[CODES[code]])
    u["headImgUrl"] = base + u["headImgUrl"]
    return {"openid": u["openId"], "user": u}


SPEC = {  # path -> (store, action, kind)
    "api/collection/collectProduct": (COLLECT, "add", "p"), "api/collection/collectTopic": (COLLECT, "add", "t"),
    "api/collection/delCollectProduct": (COLLECT, "del", "p"), "api/collection/delCollectTopic": (COLLECT, "del", "t"),
    "api/collection/products": (COLLECT, "list", "p"), "api/collection/topics": (COLLECT, "list", "t"),
    "api/browse/save": (BROWSE, "add", "p"), "api/browse/saveTopic": (BROWSE, "add", "t"),
    "api/browse/delete": (BROWSE, "del", "p"), "api/browse/deleteTopic": (BROWSE, "del", "t"),
    "api/browse/find": (BROWSE, "list", "p"), "api/browse/findTopics": (BROWSE, "list", "t"),
}
KIND = {"p": ("productId", PRODUCTS), "t": ("topicId", TOPICS)}


def call(base, path, p):
    """Returns the data part of the answer; raises NoCall for an unknown path, Fail for a bad call."""
    if path == "login/weChatLogin":
        return login(base, p)
    if path == "api/topic/topicPro":
        n, ids = page_of(p), list(TOPICS)
        return subject(base, ids[(n - 1) * 4:n * 4], ids[:3])
    if path == "api/product/topicId":
        tid = ids_of(p, "topicId", TOPICS)[0]
        n = page_of(p)
        return [product(base, x) for x in TOPIC_PRODUCTS[tid][(n - 1) * 10:n * 10]]
    if path == "api/collection/count":
        uid = user(p)
        n = lambda s: sum(len(v) for v in s.get(uid, {}).values())
        return {"browseCount": n(BROWSE), "collectCount": n(COLLECT)}
    if path not in SPEC:
        raise NoCall()
    store, action, kind = SPEC[path]
    uid = user(p)
    key, table = KIND[kind]
    if action == "add":
        return add(store, uid, kind, key, ids_of(p, key, table)[0])
    if action == "del":
        return remove(store, uid, kind, key, ids_of(p, "productIds" if kind == "p" else key, table))
    ids = listed(uid, store, kind, key)
    if kind == "t":
        return subject(base, ids)
    return {"collectProduct" if store is COLLECT else "products": [product(base, x) for x in ids]}


class Handler(BaseHTTPRequestHandler):
    def log_message(self, *a):
        pass

    def send(self, status, body, ctype):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def handle_any(self):
        url = urlsplit(self.path)
        path = url.path.strip("/")
        if path.startswith("img/") and path.endswith(".png"):
            return self.send(200, png(path[4:-4]), "image/png")
        p = {k: v[0] for k, v in parse_qs(url.query).items()}
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8")
        if "json" in (self.headers.get("Content-Type") or ""):
            p.update(json.loads(raw or "{}"))
        else:
            p.update({k: v[0] for k, v in parse_qs(raw).items()})
        base = "http://%s/" % (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port)
        with lock:
            try:
                out, status = {"code": OK, "msg": "success", "data": call(base, path, p)}, 200
            except Fail as e:
                out, status = {"code": BAD, "msg": str(e)}, 200
            except NoCall:
                out, status = {"code": 100404, "msg": "no such call: " + path}, 404
        self.send(status, json.dumps(out, ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8")

    do_GET = do_POST = handle_any


if __name__ == "__main__":
    ap = argparse.ArgumentParser()
    ap.add_argument("--port", type=int, default=8099)
    srv = ThreadingHTTPServer(("127.0.0.1", ap.parse_args().port), Handler)
    print("listening on http://127.0.0.1:%d/" % srv.server_port, flush=True)
    srv.serve_forever()
