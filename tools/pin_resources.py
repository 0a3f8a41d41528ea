#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that src/main/res declares to the id that
the first commit's R classes (pending/**/R.java, R$*.java) give it, so ids and numeric id literals in the
code keep their values. With --ids it also writes values/ids.xml declaring every id name of those R classes.
Run from the repository root after adding resources: python3 tools/pin_resources.py"""
import collections, glob, os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src/main/res')


def r_ids():
    """type -> name -> id, taking the value most R copies agree on."""
    votes = collections.defaultdict(collections.Counter)
    for path in glob.glob(os.path.join(ROOT, '**/R*.java'), recursive=True):
        base = os.path.basename(path)
        if not re.fullmatch(r'R(\$[a-z]+(\.\d+)?)?\.java', base) or '/target/' in path:
            continue
        text = open(path, encoding='utf-8').read()
        if base == 'R.java':
            runs = re.findall(r'class (\w+) \{(.*?)\n    \}', text, re.S)
        else:
            runs = [(re.match(r'R\$([a-z]+)', base).group(1), text)]
        for kind, body in runs:
            for name, value in re.findall(r'int (\w+) ?= ?(0x[0-9a-fA-F]+|\d+);', body):
                votes[(kind, name)][int(value, 0)] += 1
    ids = collections.defaultdict(dict)
    for (kind, name), c in votes.items():
        ids[kind][name] = c.most_common(1)[0][0]
    return ids


def declared():
    """(type, name) of every resource under src/main/res, public.xml and ids.xml aside."""
    out = set()
    for folder in os.listdir(RES):
        kind = folder.split('-')[0]
        for f in os.listdir(os.path.join(RES, folder)):
            if kind != 'values':
                out.add((kind, f.split('.')[0]))
                continue
            if f == 'public.xml':
                continue
            text = open(os.path.join(RES, folder, f), encoding='utf-8').read()
            for tag, attrs in re.findall(r'<(\w[\w-]*)\s([^>]*?)/?>', text):
                m = re.search(r'name="([^"]+)"', attrs)
                if not m or tag in ('item',) and 'type=' not in attrs:
                    continue
                if tag == 'item':
                    tag = re.search(r'type="(\w+)"', attrs).group(1)
                tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                out.add((tag, m.group(1)))
        for root, _, files in os.walk(os.path.join(RES, folder)):
            if kind == 'layout' or kind == 'menu':
                for f in files:
                    for n in re.findall(r'@\+id/(\w+)', open(os.path.join(root, f), encoding='utf-8').read()):
                        out.add(('id', n))
    return out


def main():
    ids = r_ids()
    if '--ids' in sys.argv:
        lines = ''.join(f'    <item type="id" name="{n}" />\n' for n in sorted(ids['id']))
        open(os.path.join(RES, 'values/ids.xml'), 'w', encoding='utf-8').write(
            '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + lines + '</resources>\n')
    have = declared()
    rows = sorted((v, k, n) for k in ids for n, v in ids[k].items() if (k, n) in have)
    body = ''.join(f'    <public type="{k}" name="{n}" id="0x{v:08x}" />\n' for v, k, n in rows)
    open(os.path.join(RES, 'values/public.xml'), 'w', encoding='utf-8').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + body + '</resources>\n')
    print(len(rows), 'pinned')


main()
