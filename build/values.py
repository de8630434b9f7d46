#!/usr/bin/env python3
"""Adds to src/main/res the plain resources that the code and the layouts name but nothing
defines yet: strings, colours, integers, styles, ids and solid placeholder images. It only adds
missing names (appending to values/*.xml), so hand-written values stay. Run after
`mvn generate-sources` (which unpacks the AARs): python3 build/values.py"""
import glob, os, re, struct, zlib, hashlib
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res = os.path.join(base, 'src/main/res')
code = [f for d in ('src/main/java', 'stubs/libs') for f in glob.glob(os.path.join(base, d, '**/*.*'), recursive=True)
        if f.endswith(('.java', '.kt')) and not os.path.basename(f).startswith('R$')]
xmls = [f for f in glob.glob(os.path.join(res, '**/*.xml'), recursive=True)] + [os.path.join(base, 'src/main/AndroidManifest.xml')]

refs = {}
def ref(kind, name):
    refs.setdefault(kind, set()).add(name)
for f in code:
    for k, n in re.findall(r'\bR2?\s*[.$]\s*(string|color|integer|style|id|drawable|mipmap|dimen|array|bool)\s*\.\s*(\w+)', open(f, encoding='utf-8', errors='replace').read()):
        ref(k, n)
# strings that the code names by number (0x7f11EEEE): R$string.java's name at entry EEEE
rstring = {int(v, 16) & 0xffff: k for k, v in re.findall(r'int (\w+) = (0x7f15[0-9a-f]{4});',
           open(os.path.join(base, 'src/main/java/com/dalsatec/android/swipe/nurseing/R$string.java')).read())}
for f in code:
    for n in re.findall(r'\b(21318\d{5})\b', open(f, encoding='utf-8', errors='replace').read()):
        if (int(n) >> 16) == 0x7f11 and (int(n) & 0xffff) in rstring:
            ref('string', rstring[int(n) & 0xffff])
for f in xmls:
    t = open(f, encoding='utf-8', errors='replace').read()
    for k, n in re.findall(r'"@(string|color|integer|style|drawable|mipmap|dimen|array|bool)/([\w.]+)"', t):
        ref(k, n)
    for k, n in re.findall(r'@\+?(id)/(\w+)', t):
        pass
    for n in re.findall(r'parent="(?:@style/)?([\w.]+)"', t):
        ref('style', n)

defined = {}
dirs = [res] + glob.glob(os.path.join(base, 'target/aars/*/res'))
for d in dirs:
    for f in glob.glob(os.path.join(d, 'values*/*.xml')):
        t = open(f, encoding='utf-8', errors='replace').read()
        for k, n in re.findall(r'<(string|color|integer|style|dimen|array|string-array|integer-array|bool|declare-styleable)\s[^>]*?name="([\w.]+)"', t):
            k = {'string-array': 'array', 'integer-array': 'array'}.get(k, k)
            defined.setdefault(k, set()).add(n.replace('.', '_'))
        for k, n in re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="(\w+)"', t) + [(b, a) for a, b in re.findall(r'<item\s[^>]*?name="(\w+)"[^>]*?type="(\w+)"', t)]:
            defined.setdefault(k, set()).add(n)
    for f in glob.glob(os.path.join(d, '*/*')):
        kind = os.path.basename(os.path.dirname(f)).split('-')[0]
        if kind in ('drawable', 'mipmap', 'layout'):
            defined.setdefault(kind, set()).add(os.path.basename(f).split('.')[0])
    for f in glob.glob(os.path.join(d, 'layout*/*.xml')) + glob.glob(os.path.join(d, 'values*/*.xml')):
        for n in re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8', errors='replace').read()):
            defined.setdefault('id', set()).add(n)

def missing(kind):
    return sorted(n for n in refs.get(kind, ()) if n.replace('.', '_') not in defined.get(kind, set()))

def text_of(name):
    words = re.sub(r'([a-z])([A-Z])', r'\1 \2', name).replace('_', ' ').strip()
    words = words[:1].upper() + words[1:]
    return words.replace("'", "\\'")

def colour_of(name):
    n = name.lower()
    m = re.search(r'(?:^|_|c)([0-9a-f]{8}|[0-9a-f]{6})(?:$|_)', n) or re.search(r'([0-9a-f]{6})$', n)
    if m and re.search(r'[0-9]', m.group(1)):
        return '#' + m.group(1).upper()
    for words, c in ((('transparent',), '#00000000'), (('toast',), '#CC000000'), (('white', 'bg', 'background', 'while'), '#FFFFFF'),
                     (('black',), '#000000'), (('red', 'pink', 'delete', 'alarm', 'warn'), '#E53935'),
                     (('green',), '#43A047'), (('orange', 'yellow'), '#FB8C00'), (('gray', 'grey', 'light'), '#9E9E9E'),
                     (('text', 'font', 'title'), '#333333'), (('blue', 'primary', 'theme', 'main', 'accent', 'button', 'btn'), '#1E88E5')):
        if any(w in n for w in words):
            return c
    return '#607D8B'

def append(fname, lines):
    if not lines:
        return
    p = os.path.join(res, 'values', fname)
    t = open(p).read() if os.path.exists(p) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
    i = t.rindex('</resources>')
    open(p, 'w').write(t[:i] + ''.join('    %s\n' % l for l in lines) + t[i:])

append('strings.xml', ['<string name="%s">%s</string>' % (n, text_of(n)) for n in missing('string')])
append('colors.xml', ['<color name="%s">%s</color>' % (n, colour_of(n)) for n in missing('color')])
append('integers.xml', ['<integer name="%s">%s</integer>' % (n, (re.findall(r'\d+', n) or ['200'])[-1]) for n in missing('integer')])
append('dimens.xml', ['<dimen name="%s">%sdp</dimen>' % (n, (re.findall(r'\d+', n) or ['16'])[-1]) for n in missing('dimen')])
append('ids_app.xml', ['<item type="id" name="%s" />' % n for n in missing('id')])
def style(n):
    if re.search(r'anim', n, re.I):
        return '<style name="%s" />' % n
    if re.search(r'dialog', n, re.I):
        return '<style name="%s" parent="Theme.AppCompat.Light.Dialog" />' % n
    return '<style name="%s" />' % n
append('styles.xml', [style(n) for n in missing('style') if '.' not in n or n.split('.')[0] not in ('android',)])

def png(path, rgb):
    w = h = 24
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)

for kind in ('drawable', 'mipmap'):
    for n in missing(kind):
        h = hashlib.md5(n.encode()).digest()
        png(os.path.join(res, kind, n + '.png'), (64 + h[0] % 160, 64 + h[1] % 160, 64 + h[2] % 160))
