#!/usr/bin/env python3
# Resource steps of build/resources.sh, for Debian's aapt (v1, platform 29); see
# BUILD-NOTES.md, "Resources with Debian's aapt".
#
# patch-res.py res AAR_DIR OUT_DIR
#   Copies the res/ folder of each unpacked AAR (AAR_DIR/<name>/res) to
#   OUT_DIR/<name> with the edits aapt needs to read them (only the copies whose
#   AAR folder or this script is newer than the copy are rewritten):
#   - folders for API 30 and up are left out (they need @android: resources of
#     newer platforms);
#   - android:lStar (API 31) is dropped from color selectors, styles and styleables;
#   - format= is dropped where a styleable redeclares an android: attribute;
#   - @macro/ references are replaced by the macro's value, <macro> tags dropped;
#   - a percent <dimen> becomes a fraction-format dimen item;
#   - <id name=.../> becomes <item type="id" name=.../>;
#   - a reference @id/x to an id declared nowhere but later in the same layout
#     becomes @+id/x.
# patch-res.py manifest AAR_DIR APP_MANIFEST OUT
#   Writes the app's manifest merged with the libraries' manifests.
# patch-res.py app AAR_DIR APP_RES OUT_DIR
#   Copies the app's res/ for aapt, with the type ids of attr and anim swapped
#   in values/public.xml (see SWAP).
# patch-res.py r AAR_DIR GEN_DIR PACKAGE FULL_PACKAGES...
#   Rewrites the R.java aapt wrote to GEN_DIR/PACKAGE with the type ids swapped
#   back: PACKAGE's R and those of FULL_PACKAGES keep all fields, each library
#   with an R.txt gets an R with the fields of its R.txt, as the Android Gradle
#   plugin makes them; javadoc is left out. The android:lStar (0x01010647) left
#   out of the styleables is put back into their arrays, so that library code
#   reading it from a TypedArray finds an index.
# patch-res.py ap AAR_DIR APK_IN APK_OUT
#   Writes the linked resources with the type ids swapped back.
import os
import re
import shutil
import struct
import sys
import zipfile

mode, aar_dir = sys.argv[1], sys.argv[2]

API = re.compile(r'-v(\d+)$')
MACRO_DEF = re.compile(r'[ \t]*<macro name="([^"]+)">([^<]*)</macro>[ \t]*\n?')
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
LSTAR_ATTR = re.compile(r'\s+android:lStar="[^"]*"')
LSTAR_DECL = re.compile(r'[ \t]*<attr name="android:lStar"\s*/>[ \t]*\n?')
LSTAR_ITEM = re.compile(r'[ \t]*<item name="android:lStar">[^<]*</item>[ \t]*\n?')
ANDROID_FORMAT = re.compile(r'<attr format="[^"]*" name="(android:[^"]+)"')
ANDROID_FORMAT2 = re.compile(r'<attr name="(android:[^"]+)" format="[^"]*"')
PERCENT_DIMEN = re.compile(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>')
ID_TAG = re.compile(r'<id name="([^"]+)"\s*/>')
ID_DECL = re.compile(r'@\+id/([A-Za-z0-9_.]+)')
ID_USE = re.compile(r'(?<![+])@id/([A-Za-z0-9_.]+)')
ID_ITEM = re.compile(r'<item [^>]*type="id"[^>]*name="([^"]+)"|<item [^>]*name="([^"]+)"[^>]*type="id"')

LSTAR_ID = 0x01010647
libs = sorted(n for n in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, n, 'res')))


def res_files(lib):
    root = os.path.join(aar_dir, lib, 'res')
    for folder in sorted(os.listdir(root)):
        m = API.search(folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in sorted(os.listdir(os.path.join(root, folder))):
            yield folder, f, os.path.join(root, folder, f)


def read(path):
    with open(path, encoding='utf-8') as fh:
        return fh.read()


def r_classes():
    gen_dir, package, full = sys.argv[3], sys.argv[4], sys.argv[5:]
    path = lambda pkg: os.path.join(gen_dir, *pkg.split('.'), 'R.java')
    text = read(path(package))
    text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
    # type -> [(name, value)] in aapt's order; value is an int or a list of ints
    types = {}
    for block in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        fields = types.setdefault(block.group(1), [])
        for m in re.finditer(r'public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', block.group(2)):
            value = m.group(3).strip()
            if m.group(1):
                fields.append((m.group(2), [swap_id(int(v, 0)) for v in re.findall(r'0x[0-9a-fA-F]+|\d+', value)]))
            elif block.group(1) == 'styleable':
                fields.append((m.group(2), int(value, 0)))
            else:
                fields.append((m.group(2), swap_id(int(value, 0))))
    # styleables that declared android:lStar
    lstar = set()
    for lib in libs:
        for folder, f, p in res_files(lib):
            if folder == 'values' and f.endswith('.xml'):
                for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', read(p), re.S):
                    if 'name="android:lStar"' in m.group(2):
                        lstar.add(m.group(1).replace('.', '_'))
    # each array is followed by the index fields of its attributes
    groups = []
    for name, value in types.get('styleable', []):
        if isinstance(value, list):
            groups.append((name, value, []))
        else:
            groups[-1][2].append((name, value))
    styleable = []
    for name, ids, fields in groups:
        pairs = [(ids[i], field) for field, i in fields]
        if name in lstar:
            pairs.append((LSTAR_ID, name + '_android_lStar'))
        pairs.sort()
        styleable.append((name, [a for a, _ in pairs]))
        styleable.extend((field, i) for i, (_, field) in enumerate(pairs))
    types['styleable'] = styleable

    def write(pkg, keep):
        lines = ['/* Written by build/patch-res.py from the R.java of aapt. */',
                 'package %s;' % pkg, '', 'public final class R {']
        for t, fields in types.items():
            chosen = [(n, v) for n, v in fields if keep is None or (t, n) in keep]
            if not chosen:
                continue
            lines.append('    public static final class %s {' % t)
            for n, v in chosen:
                if isinstance(v, list):
                    lines.append('        public static final int[] %s = { %s };' % (n, ', '.join('0x%08x' % x for x in v)))
                elif t == 'styleable':
                    lines.append('        public static final int %s = %d;' % (n, v))
                else:
                    lines.append('        public static final int %s = 0x%08x;' % (n, v))
            lines.append('    }')
        lines.append('}')
        os.makedirs(os.path.dirname(path(pkg)), exist_ok=True)
        with open(path(pkg), 'w', encoding='utf-8') as fh:
            fh.write('\n'.join(lines) + '\n')

    write(package, None)
    for pkg in full:
        write(pkg, None)
    for lib in libs + sorted(n for n in os.listdir(aar_dir) if n not in libs):
        rtxt = os.path.join(aar_dir, lib, 'R.txt')
        if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        keep = set()
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3:
                keep.add((parts[1], parts[2]))
        manifest = read(os.path.join(aar_dir, lib, 'AndroidManifest.xml'))
        write(re.search(r'<manifest[^>]*?package="([^"]+)"', manifest, re.S).group(1), keep)


# Debian's aapt (v1) must give the attr type the type id 1, while the original
# build (ids written as numbers in the code, res/values/public.xml) has anim at
# 1 and attr at 4. aapt links a copy of the app's res/ whose public.xml has the
# two swapped ("app" mode); its output is swapped back: the R classes ("r") and
# every resource reference in resources.arsc and in the compiled XML files of the
# package ("ap").
SWAP = {0x01: 0x04, 0x04: 0x01}


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP:
        return (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
    return v


def app_res(src, dst):
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    shutil.copytree(src, dst)
    public = os.path.join(dst, 'values', 'public.xml')
    if os.path.isfile(public):
        text = re.sub(r'id="(0x[0-9a-fA-F]{8})"', lambda m: 'id="0x%08x"' % swap_id(int(m.group(1), 16)), read(public))
        with open(public, 'w', encoding='utf-8') as fh:
            fh.write(text)


def fix_value(buf, at):
    # Res_value at 'at': size u16, res0 u8, dataType u8, data u32
    if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
        fix_ref(buf, at + 4)


def fix_ref(buf, at):
    v = struct.unpack_from('<I', buf, at)[0]
    w = swap_id(v)
    if w != v:
        struct.pack_into('<I', buf, at, w)


def fix_xml(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:  # resource map: the attribute ids of the names
            for at in range(pos + hsize, pos + size, 4):
                fix_ref(buf, at)
        elif ctype == 0x0102:  # start element
            ext = pos + hsize
            astart, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                fix_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:  # CDATA
            fix_value(buf, pos + hsize + 4)
        pos += size


def fix_arsc(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:  # package
            if struct.unpack_from('<I', buf, pos + 8)[0] == 0x7f:
                fix_package(buf, pos, hsize, size)
        pos += size


def fix_package(buf, start, hsize, size):
    type_strings = start + struct.unpack_from('<I', buf, start + 268)[0]
    # the type names are looked up by type id - 1: swap their string offsets
    offsets = type_strings + struct.unpack_from('<H', buf, type_strings + 2)[0]
    count = struct.unpack_from('<I', buf, type_strings + 8)[0]
    names = [struct.unpack_from('<I', buf, offsets + 4 * i)[0] for i in range(count)]
    for a, b in SWAP.items():
        if a < b and b <= count:
            names[a - 1], names[b - 1] = names[b - 1], names[a - 1]
    for i, v in enumerate(names):
        struct.pack_into('<I', buf, offsets + 4 * i, v)
    pos = start + hsize
    groups = []  # (type id, bytes of its typeSpec and type chunks), to order by new id
    first = None
    while pos < start + size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):
            if first is None:
                first = pos
            tid = buf[pos + 8]
            buf[pos + 8] = SWAP.get(tid, tid)
            if ctype == 0x0202:
                groups.append([buf[pos + 8], pos, pos + csize])
            else:
                groups[-1][2] = pos + csize
                fix_entries(buf, pos, chsize)
        pos += csize
    if first is not None:
        ordered = b''.join(bytes(buf[a:b]) for _, a, b in sorted(groups))
        buf[first:first + len(ordered)] = ordered


def fix_entries(buf, pos, hsize):
    count, entries_start = struct.unpack_from('<II', buf, pos + 12)
    flags = buf[pos + 9]
    for i in range(count):
        if flags & 0x01:  # sparse: u16 index, u16 offset / 4
            off = struct.unpack_from('<H', buf, pos + hsize + 4 * i + 2)[0] * 4
        else:
            off = struct.unpack_from('<I', buf, pos + hsize + 4 * i)[0]
            if off == 0xffffffff:
                continue
        e = pos + entries_start + off
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:  # bag: parent, count, then (name, value) maps
            fix_ref(buf, e + 8)
            n = struct.unpack_from('<I', buf, e + 12)[0]
            for j in range(n):
                m = e + esize + 12 * j
                fix_ref(buf, m)
                fix_value(buf, m + 4)
        else:
            fix_value(buf, e + esize)


def fix_apk(src, dst):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            name = info.filename
            if name == 'resources.arsc':
                buf = bytearray(data)
                fix_arsc(buf)
                data = bytes(buf)
            elif name.endswith('.xml') and not name.startswith('res/raw') and data[:2] == b'\x03\x00':
                buf = bytearray(data)
                fix_xml(buf)
                data = bytes(buf)
            zout.writestr(info, data)


def merge_manifest(src, dst):
    # The app's manifest with the permissions and components of the libraries'
    # manifests added, as the manifest merger of the Android Gradle plugin does
    # (enough of it for these libraries): same-named components are merged one
    # level deep (meta-data of InitializationProvider, ComponentDiscoveryService),
    # tools:node="remove" items are skipped and tools: attributes dropped.
    from xml.etree import ElementTree as ET
    A = '{http://schemas.android.com/apk/res/android}'
    T = '{http://schemas.android.com/tools}'
    ET.register_namespace('android', A[1:-1])
    ET.register_namespace('tools', T[1:-1])
    app = ET.parse(src).getroot()
    package = app.get('package')
    application = app.find('application')

    def key(e):
        return (e.tag, e.get(A + 'name'))

    def add(parent, e):
        if e.get(T + 'node') == 'remove':
            return
        for old in parent:
            if key(old) == key(e) and e.get(A + 'name') is not None:
                for c in e:
                    if not any(key(o) == key(c) for o in old):
                        old.append(c)
                return
        parent.append(e)

    for lib in sorted(os.listdir(aar_dir)):
        path = os.path.join(aar_dir, lib, 'AndroidManifest.xml')
        if not os.path.isfile(path):
            continue
        root = ET.fromstring(read(path).replace('${applicationId}', package))
        for e in root:
            if e.tag in ('uses-permission', 'permission', 'uses-feature'):
                add(app, e)
            elif e.tag == 'application':
                for c in e:
                    add(application, c)
    for e in app.iter():
        for a in [a for a in e.attrib if a.startswith(T)]:
            del e.attrib[a]
    # aapt wants the permissions before <application>
    app[:] = [e for e in app if e.tag != 'application'] + [application]
    ET.indent(app, '    ')
    ET.ElementTree(app).write(dst, encoding='utf-8', xml_declaration=True)


def expand(value, depth=0):
    return MACRO_REF.sub(lambda m: expand(macros[m.group(1)], depth + 1), value) if depth < 20 else value


def patch(folder, text):
    if '@macro/' in text:
        text = MACRO_REF.sub(lambda m: expand(macros[m.group(1)]), text)
    if '<macro ' in text:
        text = MACRO_DEF.sub('', text)
    if 'lStar' in text:
        text = LSTAR_DECL.sub('', text)
        text = LSTAR_ITEM.sub('', text)
        text = LSTAR_ATTR.sub('', text)
    if folder.startswith('values'):
        text = ANDROID_FORMAT.sub(r'<attr name="\1"', text)
        text = ANDROID_FORMAT2.sub(r'<attr name="\1"', text)
        text = PERCENT_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
    elif '@id/' in text:
        # forward references inside one file, to ids no values file declares
        pos = {}
        for m in ID_DECL.finditer(text):
            pos.setdefault(m.group(1), m.start())
        def fix(m):
            name = m.group(1)
            if name in declared_ids or name not in pos or pos[name] < m.start():
                return m.group(0)
            return '@+id/' + name
        text = ID_USE.sub(fix, text)
    return text


def copy_res(out_dir):
    global macros, declared_ids
    # macros and ids are global: a library may use another's.
    macros = {}
    declared_ids = set()
    for lib in libs:
        for folder, f, path in res_files(lib):
            if not f.endswith('.xml'):
                continue
            text = read(path)
            if folder.startswith('values'):
                for name, value in MACRO_DEF.findall(text):
                    macros[name] = value.strip()
                declared_ids.update(ID_TAG.findall(text))
                for a, b in ID_ITEM.findall(text):
                    declared_ids.add(a or b)
    script_time = os.path.getmtime(__file__)
    for old in os.listdir(out_dir) if os.path.isdir(out_dir) else []:
        if old not in libs:
            shutil.rmtree(os.path.join(out_dir, old))
    for lib in libs:
        src = os.path.join(aar_dir, lib)
        dst = os.path.join(out_dir, lib)
        if os.path.isdir(dst) and os.path.getmtime(dst) >= max(os.path.getmtime(src), script_time):
            continue
        shutil.rmtree(dst, ignore_errors=True)
        for folder, f, path in res_files(lib):
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            target = os.path.join(dst, folder, f)
            if f.endswith('.xml'):
                with open(target, 'w', encoding='utf-8') as fh:
                    fh.write(patch(folder, read(path)))
            else:
                shutil.copyfile(path, target)
        os.makedirs(dst, exist_ok=True)
        os.utime(dst)


if __name__ == '__main__':
    if mode == 'res':
        copy_res(sys.argv[3])
    elif mode == 'manifest':
        merge_manifest(sys.argv[3], sys.argv[4])
    elif mode == 'app':
        app_res(sys.argv[3], sys.argv[4])
    elif mode == 'r':
        r_classes()
    elif mode == 'ap':
        fix_apk(sys.argv[3], sys.argv[4])
    else:
        sys.exit('unknown mode ' + mode)
